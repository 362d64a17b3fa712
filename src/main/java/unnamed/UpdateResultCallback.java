package unnamed;

import com.umeng.update.UpdateResponse;

/**
 * 检查更新后的回调
 */
public interface UpdateResultCallback {
    /**
     * @param updateStatus
     *            更新检查的结果
     * @param updateInfo
     *            更新的数据
     */
    void onUpdateResult(int updateStatus, UpdateResponse updateInfo);
}
