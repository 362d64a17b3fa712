/*
 * Collects the label and icon of running apps for the battery-boost screen on a background thread.
 * It takes the running process names and drops those containing "android" or this app's package
 * name. It then walks the installed packages and appends a label and icon for each package whose
 * name equals a kept process name. When done it sends message 1 to the fragment's handler; an
 * empty process or package list ends the run without that message.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

class RunningAppsLoader extends Thread
{
    final BatteryBoostFragment fragment;

    RunningAppsLoader( BatteryBoostFragment fragment )
    {
        super();
        this.fragment = fragment;
    }

    public void run()
    {
        long currentTimeMillis = System.currentTimeMillis();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ( (ActivityManager) fragment.getActivity().getSystemService( Context.ACTIVITY_SERVICE ) ).getRunningAppProcesses();

        if ( ( runningProcesses == null ) || ( runningProcesses.size() == 0 ) )
        {
            return;
        }

        List<String> appNames = new ArrayList<String>();
        for ( int i = 0; i < runningProcesses.size(); ++i )
        {
            String appName = runningProcesses.get( i ).processName;
            if ( !appName.contains( "android" ) && !appName.contains( DeviceInfo.packageName ) )
            {
                appNames.add( appName );
            }
        }

        PackageManager packageManager = fragment.getActivity().getPackageManager();
        List<PackageInfo> installedPackages = fragment.getActivity().getPackageManager().getInstalledPackages( 0 );

        if ( ( installedPackages == null ) || ( installedPackages.size() == 0 ) )
        {
            return;
        }

        int packageCount = 0;
        while ( packageCount < installedPackages.size() )
        {
            PackageInfo packageInfo = installedPackages.get( packageCount );
            // Matching is by exact string, so a process whose name differs from its package name,
            // for example by a suffix, adds nothing.
            if ( appNames.contains( packageInfo.packageName ) )
            {
                String appName = packageInfo.applicationInfo.loadLabel( packageManager ).toString();
                Drawable appIcon = packageInfo.applicationInfo.loadIcon( packageManager );
                // Entries with an empty label or no icon are skipped, so appNameList and
                // appIconList stay the same length and stay paired by index.
                if ( ( appName != null ) && !appName.equals( "" ) && ( appIcon != null ) )
                {
                    fragment.appNameList.add( appName );
                    fragment.appIconList.add( appIcon );
                    appNames.remove( appName );
                }
            }
            ++packageCount;
        }

        // Logs the elapsed milliseconds of the whole scan.
        Logger.logInfo( BatteryBoostFragment.logTag, "getRunApps disTime : " + ( System.currentTimeMillis() - currentTimeMillis ) );

        // Sent only after the loop has filled both lists, so message 1 marks that the lists are
        // ready to read.
        fragment.handler.sendEmptyMessage( 1 );
    }
}
