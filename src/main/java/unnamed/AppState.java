/*
 * Decides whether the app is in the foreground: a locked keyguard always means no; otherwise the
 * answer is the importance of the running process whose pid matches this one.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Process;

public final class AppState {
    /** This app's process is the foreground one and the screen is not locked. */
    public static boolean isForeground(Context context) {
        if (context.getSystemService(KeyguardManager.class).isKeyguardLocked()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : context.getSystemService(ActivityManager.class).getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // Reached when no listed process has this pid.
        return false;
    }
}
