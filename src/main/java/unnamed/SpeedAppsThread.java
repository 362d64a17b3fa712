package unnamed;

/**
 * Runs the fragment's background app kill off the main thread, then logs completion under the
 * fragment's log tag.
 */
class SpeedAppsThread extends Thread
{
    final BatteryBoostFragment owner;

    SpeedAppsThread(BatteryBoostFragment fragment)
    {
        this.owner = fragment;
    }

    public void run()
    {
        this.owner.killBackgroundApps();
        Logger.logInfo(BatteryBoostFragment.logTag, "doSpeedApps over!");
    }
}
