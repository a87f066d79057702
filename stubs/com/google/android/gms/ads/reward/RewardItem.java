/*
 * Stand-in for the AdMob reward item: not the real SDK; the reward a shown rewarded video gives,
 * which carries nothing.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
