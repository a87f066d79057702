/*
 * Reads and writes one int in the private "reward_prefs" shared preferences. An unset value reads
 * as 0.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the rewarded-video state: 0 until a reward was earned, 1 after.
 */
public final class RewardPrefs {

    private static final String PREFS_NAME = "reward_prefs";
    private static final String KEY_REWARD_STATE = "rewardState";

    private RewardPrefs() {
    }

    public static int getRewardState(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_REWARD_STATE, 0);
    }

    public static void setRewardState(Context context, int state) {
        // commit writes synchronously, so a read right after it, as in the tests, sees the new
        // state.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_REWARD_STATE, state).commit();
    }
}
