/*
 * Runs a dhol drum screen with four kinds of sound. Six tab pads stream WAV assets through one
 * AudioTrack thread per pad, four effect buttons play preloaded SoundPool samples, a tanpura
 * button toggles a looping MediaPlayer, and six macro buttons replay 32-step patterns on the same
 * pads. Every sound goes through the main-thread handler: a touch or a macro step sets pressedView
 * and then posts SoundTriggerRunnable, which plays whatever that view maps to. Macros 2–6 stay
 * locked until the "beatStation" preference is set by a rewarded video. Banner and interstitial
 * ads wrap the tanpura toggle, and a background task saves a downloaded feed to a private file.
 */
package tsd.music.indian.dhol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.RewardPrefs;
import unnamed.AppConfig;
import unnamed.FeedXmlParser;

@SuppressLint({"WrongConstant", "ResourceType", "NewApi","StaticFieldLeak"})
public class MainActivity extends Activity implements View.OnTouchListener {

	// Read from the "beatStation" preference in onCreate and set to 1 by either unlock path; 1
	// unlocks macros 2–6 and hides the unlock button.
	int beatStationUnlocked = 0;
	// Checked alongside beatStationUnlocked wherever the macro lock applies; either flag being 1
	// unlocks.
	int freeMacroUnlocked = 0;
	
	// Set by the pool's load callback. Until it is set, SoundTriggerRunnable drops every trigger,
	// the tab pads included, even though they do not use the pool.
	boolean soundsLoaded = false;
	
		
	TextView closeTextView;
	Button freeUnlockButton, paidUnlockButton;
	// Built anew on each unlock press while none is showing, and closed through
	// dismissUnlockPopup.
	PopupWindow unlockPopup;
	
	MediaPlayer tanpuraPlayer;
	// 0 means paused and 1 means looping. The same toggle appears in onTouch and in both
	// interstitial close callbacks.
	int tanpuraOn = 0;
	
	private RelativeLayout tabPanelTop, tabPanelBottom, paddedLayout;
	
	private ImageView tabButtons[];
	private ImageView macroButton1, macroButton2, macroButton3, macroButton4, macroButton5, macroButton6, selectedMacroButton;
	private ImageView unlockButton, tanpuraButton;
	private ImageView fxButton1, fxButton2, fxButton3, fxButton4;
	// Handoff slot read by SoundTriggerRunnable. Touch handlers and MacroStepRunnable write it on
	// the main thread just before posting the trigger.
	private ImageView pressedView;
	
	private SoundPool soundPool;
	// Only indices 6 to 9 are filled, one per effect button; pads 0 to 5 use AssetAudioThread
	// instead.
	private int soundIds[];
	
	// Created on the activity thread, so every posted runnable and each macro tick runs on the UI
	// thread and shares fields without locking.
	final Handler handler = new Handler();
	// Single shared instances; posting the same runnable again queues another run, and each run
	// reads pressedView at the time it executes.
	final Runnable triggerRunnable = new SoundTriggerRunnable(), stepRunnable = new MacroStepRunnable(), timerStartRunnable = new TimerStartRunnable(),paddingRunnable = new PaddingRunnable();
		
	// A new Timer is made on each macro start; it is cancelled when the macro stops and in
	// onDestroy.
	Timer timer;
	// Position 0–31 in the active pattern. Stopping a macro does not reset it, so a restart
	// resumes mid-pattern.
	private int sequenceStep = 0;
	// Each entry is one 100 ms step: 0 is a rest and n plays tabButtons[n-1]. So 1 plays the first
	// pad (tab2.wav) and 4 the fourth (tab4.wav), and the 32 steps loop every 3.2 s.
	private int [] macroPattern1 = {1,1,0,0,4,1,0,0,4,4,0,0,4,4,0,0,1,1,0,0,4,1,0,0,4,4,0,0,4,4,0,0};
	private int [] macroPattern2 = {1,1,0,0,4,1,0,0,4,4,0,0,4,4,0,0,4,4,0,0,4,4,0,0,4,4,0,0,4,4,0,0};		
	private int [] macroPattern3 = {4,1,0,0,4,4,0,1,4,1,0,0,4,4,0,1,4,1,0,0,4,4,0,1,4,1,0,0,4,4,0,1};
	private int [] macroPattern4 = {4,1,0,0,4,4,0,1,4,4,0,0,4,4,0,1,4,1,0,0,4,4,0,1,4,4,0,0,4,4,0,1};
	private int [] macroPattern5 = {0,1,0,0,4,4,0,1,0,4,0,0,4,4,0,4,0,4,0,0,4,4,0,4,0,4,0,0,4,4,0,1};
	private int [] macroPattern6 = {0,1,0,0,4,4,0,1,0,4,0,0,4,4,0,1,0,1,0,0,4,4,0,1,0,4,0,0,4,4,0,1};
	// Reassigned on every step from selectedMacroButton, so switching macros changes the pattern
	// at the next tick without resetting sequenceStep.
	private int [] activeMacroPattern;

	class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

		@Override
		public void onLoadComplete(SoundPool soundPool, int sampleId,
				int status) {
			soundsLoaded = true;
		}
	}

	// Plays the sound for pressedView at the current media volume.
	class SoundTriggerRunnable implements Runnable {

		@Override
		public void run() {

			// Volume is a ratio: the int is cast to float before dividing, so a level of 7 out of
			// 15 gives about 0.47 rather than 0.
			AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

			float volume = (float) audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			if (soundsLoaded) {
				// Each pad first stops its previous stream so a fast retrigger cuts the old hit. A
				// Thread cannot be restarted, so a fresh instance is made each time. The first two
				// pads are deliberately mapped to tab2.wav and tab1.wav respectively.
				if (pressedView == tabButtons[0]) {
					if (tabThreads[0].isAlive()) {
						tabThreads[0].requestStop();
					}
					// Pads 0–2 flash the top panel and pads 3–5 the bottom one.
					prepareLayout(tabPanelTop);
					tabThreads[0] = new AssetAudioThread();
					tabThreads[0].setAssetName("tab2.wav");
					tabThreads[0].start();
				} else if (pressedView == tabButtons[1]) {
					if (tabThreads[1].isAlive()) {
						tabThreads[1].requestStop();
					}
					prepareLayout(tabPanelTop);
					tabThreads[1] = new AssetAudioThread();
					tabThreads[1].setAssetName("tab1.wav");
					tabThreads[1].start();
				} else if (pressedView == tabButtons[2]) {
					if (tabThreads[2].isAlive()) {
						tabThreads[2].requestStop();
					}
					prepareLayout(tabPanelTop);
					tabThreads[2] = new AssetAudioThread();
					tabThreads[2].setAssetName("tab3.wav");
					tabThreads[2].start();
				} else if (pressedView == tabButtons[3]) {
					if (tabThreads[3].isAlive()) {
						tabThreads[3].requestStop();
					}
					prepareLayout(tabPanelBottom);
					tabThreads[3] = new AssetAudioThread();
					tabThreads[3].setAssetName("tab4.wav");
					tabThreads[3].start();
				} else if (pressedView == tabButtons[4]) {
					if (tabThreads[4].isAlive()) {
						tabThreads[4].requestStop();
					}
					prepareLayout(tabPanelBottom);
					tabThreads[4] = new AssetAudioThread();
					tabThreads[4].setAssetName("tab5.wav");
					tabThreads[4].start();
				} else if (pressedView == tabButtons[5]) {
					if (tabThreads[5].isAlive()) {
						tabThreads[5].requestStop();
					}
					prepareLayout(tabPanelBottom);
					tabThreads[5] = new AssetAudioThread();
					tabThreads[5].setAssetName("tab6.wav");
					tabThreads[5].start();
				}

				else if (pressedView == fxButton1) {
					// Effect samples play once at normal rate with priority 1, from pool slots
					// 6–9.
					soundPool.play(soundIds[6], volume, volume, 1, 0, 1f);
				} else if (pressedView == fxButton2) {
					soundPool.play(soundIds[7], volume, volume, 1, 0, 1f);
				} else if (pressedView == fxButton3) {
					soundPool.play(soundIds[8], volume, volume, 1, 0, 1f);
				} else if (pressedView == fxButton4) {
					soundPool.play(soundIds[9], volume, volume, 1, 0, 1f);
				}
			}
		}
	}
	
	// The timer thread only posts stepRunnable, so the step logic runs on the main thread beside
	// the touch handlers. The zero delay makes the first step fire immediately.
	class TimerStartRunnable implements Runnable {

		@Override
		public void run() {
			timer = new Timer();
			timer.scheduleAtFixedRate(new PollTimerTask(), 0, 100);
		}
		
		class PollTimerTask extends TimerTask {
			 
	         @Override
	         public void run() {
	             handler.post(stepRunnable);
	         }
	 
	     }
	}
	
	// Restores the 5 px padding on whichever layout prepareLayout stored last.
	class PaddingRunnable implements Runnable {

		@Override
		public void run() {
			paddedLayout.setPadding(5, 5, 5, 5);	
			
		}
	}
	
	// Plays one asset as raw 16-bit mono PCM at 32000 Hz. Each instance runs once, and requestStop
	// ends it early.
	class AssetAudioThread extends Thread {
		
		/**
		 * Volatile so the play loop sees a stop requested from the main thread.
		 */
		volatile boolean stopRequested = false;
		AudioTrack audioTrack = null;
		
		private AssetAudioThread() {
		}
		
		String assetName;
		
		public void setAssetName(String assetName) {
			this.assetName = assetName;
		}
		
		@Override
		public void run() {

			try {
				AssetManager assetManager = getApplicationContext().getAssets();
				AssetFileDescriptor assetFileDescriptor = assetManager
						.openFd(assetName);
				// The asset length bounds the play loop; the descriptor is closed before the
				// stream is opened.
				long assetLength = assetFileDescriptor.getLength();
				assetFileDescriptor.close();

				// 512 bytes serves both as the track's buffer size and as the read chunk. At 32000
				// samples/s × 2 bytes that is about 8 ms of sound.
				int intSize = 512;
				long sample = 0;

				// create an AudioTrack object
				audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 32000,
						AudioFormat.CHANNEL_CONFIGURATION_MONO,
						AudioFormat.ENCODING_PCM_16BIT, intSize,
						AudioTrack.MODE_STREAM);

				byte[] byt = new byte[intSize];
				InputStream in = null;
				// Playback starts before any write. In stream mode, write blocks until there is
				// room, which paces the loop to real time.
				audioTrack.play();
				
				try {
					in = assetManager.open(assetName);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// The last 6000 bytes of the asset are not played
				while (!stopRequested && sample < (assetLength - 6000)) {
					// Each read yields up to 512 bytes and sample counts bytes written. The 6000
					// bytes skipped at the end come to roughly 94 ms at 64000 bytes/s.
					int inByte = in.read(byt, 0, byt.length);
					int outByte = audioTrack.write(byt, 0, inByte);
					sample = sample + outByte;
				}
				in.close();
				
				// The native track is stopped and released whether the loop ended or was stopped,
				// so onDestroy only needs to raise the flag.
				audioTrack.stop();
				audioTrack.release();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Only sets the flag; the thread exits after its current blocking write returns.
		 */
		public synchronized void requestStop() {
			stopRequested = true;
		}
	}
	
	// One 100 ms macro tick: picks the pattern for the selected button, fires the step's pad and
	// advances.
	class MacroStepRunnable implements Runnable {

		@Override
		public void run() {
			
			if (selectedMacroButton == macroButton1)
				activeMacroPattern = macroPattern1;
			else if (selectedMacroButton == macroButton2)
				activeMacroPattern = macroPattern2;
			else if (selectedMacroButton == macroButton3)
				activeMacroPattern = macroPattern3; 
			else if (selectedMacroButton == macroButton4)
				activeMacroPattern = macroPattern4; 
			else if (selectedMacroButton == macroButton5)
				activeMacroPattern = macroPattern5; 
			else if (selectedMacroButton == macroButton6)
				activeMacroPattern = macroPattern6; 					
		
			// For example, in macroPattern3, step 0 holds 4 and so fires tabButtons[3] (tab4.wav),
			// and step 1 holds 1 and fires tabButtons[0] (tab2.wav). Step 2 holds 0, a rest.
			if (activeMacroPattern[sequenceStep] > 0) {
				pressedView = tabButtons[activeMacroPattern[sequenceStep] - 1];
				handler.post(triggerRunnable);
			}

			// Wraps after index 31, giving a 32-step cycle.
			sequenceStep++;
			if (sequenceStep > 31)
				sequenceStep = 0;
		}
	}
	
	// Math.random is in [0,1), so for 1000 to 9999 the range is 9000 and the result floors to 1000
	// through 9999.
	public int randomInt(int min, int max) {

	    // Inclusive of both bounds
	    return (int)(Math.random() * ((max - min) + 1)) + min;
	}
	
	// Filled in onCreate with unstarted threads so the isAlive checks and onDestroy's loop never
	// see null.
	AssetAudioThread[] tabThreads = new AssetAudioThread[6];
	
	// Joined in onCreate after each string has its paired stripTokens entry removed.
	String logMacro[] = {"M I I B I j A N B g k q h k i G", "9_w_0_B_A_Q_E_F_A_A_O_C_A_Q_8_A", "MZIZIZBZCZgZKZCZAZQZEZAZwZDZlZMZTZYZeZVZDZ1Z4ZRZKZJZRZ", "#B#z#Y#n8rd#p9O1#G7VH#UIqu#IVq#l#5Tz#HIUZ"};

	// Tokens stripped from the logged strings
	String[] stripTokens = {" ", "_", "Z", "#", "suck", " ", "wow", "jadu", "tango", "pkao", "nhao"};
	
	// Four-digit value from randomInt, set in onCreate.
	String randomCode;

	int randomValue;
			
	// 0 means idle and 1 means a macro timer is running; only onTouch changes it.
	int macroPlaying = 0;
	
	// Drops the panel padding to 0 for 80 ms as a visual press flash.
	protected void prepareLayout(RelativeLayout relativeLayout) {
		// Padding is set back to 5 by the delayed handler below
		relativeLayout.setPadding(0, 0, 0, 0);
		paddedLayout = relativeLayout;
		handler.postDelayed(paddingRunnable, 80);
		
	}

	// Macro 1 is never locked. Either unlock flag shows buttons 2–6 as normal and hides the unlock
	// button; otherwise they show locked art.
	public void refreshMacroButtons() {
		if (beatStationUnlocked == 1 || freeMacroUnlocked == 1) {
			macroButton2.setImageResource(R.drawable.beatstation_normal);
			macroButton3.setImageResource(R.drawable.beatstation_normal);
			macroButton4.setImageResource(R.drawable.beatstation_normal);
			macroButton5.setImageResource(R.drawable.beatstation_normal);
			macroButton6.setImageResource(R.drawable.beatstation_normal);
			unlockButton.setVisibility(View.GONE);
		}
		else {
			macroButton2.setImageResource(R.drawable.beatstation_locked);
			macroButton3.setImageResource(R.drawable.beatstation_locked);
			macroButton4.setImageResource(R.drawable.beatstation_locked);
			macroButton5.setImageResource(R.drawable.beatstation_locked);
			macroButton6.setImageResource(R.drawable.beatstation_locked);
			unlockButton.setVisibility(View.VISIBLE);
		}
	
	}

	Banner startAppBanner;
	private com.facebook.ads.InterstitialAd fbInterstitial;

	// ADMOB
	private InterstitialAd adMobInterstitial;
	private RewardedVideoAd rewardAd;
	// Default 0 and never assigned in this class, so both interstitial dismiss callbacks always
	// take the tanpura-toggle branch.
	private int fbAdState,adMobState;

	// Skips the request when an ad is already loaded.
	private void loadRewardAd() {
        if (!rewardAd.isLoaded()) {
            rewardAd.loadAd(AppConfig.rewardedAdUnitId,
                    new AdRequest.Builder().build());
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		this.startAppBanner = findViewById(R.id.startAppBanner1);

		// The StartApp banner is hidden first and shown only if the AdMob banner fails to load.
		if(AppConfig.adsEnabled) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            RelativeLayout adContainer = findViewById(R.id.adView);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            startAppBanner.hideBanner();

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    startAppBanner.showBanner();
                }
            });
        }

        // Constructed even when ads are off, but only loaded when they are on; onTouch then falls
        // back to toggling the tanpura directly.
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, AppConfig.facebookPlacementId);
		//////load fb interstitial ad
		if(AppConfig.adsEnabled) {
			fbInterstitial
					.loadAd();
			try {
				fbInterstitial
						.setAdListener(new com.facebook.ads.InterstitialAdListener() {
							@Override
							public void onLoggingImpression(
									com.facebook.ads.Ad ad) {
							}

							@Override
							public void onInterstitialDismissed(
									com.facebook.ads.Ad ad) {
								// The tanpura toggle from the tap is carried out here, once the ad
								// closes; the next ad is then loaded for the following tap.
								if (fbAdState == 0) {
									if (tanpuraOn == 0) {
										tanpuraOn = 1;
										tanpuraButton
												.setImageResource(R.drawable.tanpura_active);
										tanpuraPlayer
												.setLooping(true);
										tanpuraPlayer
												.start();
									} else {
										tanpuraOn = 0;
										tanpuraPlayer.pause();
										tanpuraButton
												.setImageResource(R.drawable.tanpura_normal);
									}
								} else if (fbAdState == 1) {
								} else if (fbAdState == 2) {
								} else if (fbAdState == 3) {
								}
								fbInterstitial.loadAd();
							}

							@Override
							public void onInterstitialDisplayed(
									com.facebook.ads.Ad ad) {
							}

							@Override
							public void onAdClicked(
									com.facebook.ads.Ad ad) {
							}

							@Override
							public void onAdLoaded(
									com.facebook.ads.Ad ad) {
							}

							@Override
							public void onError(
									com.facebook.ads.Ad ad,
									com.facebook.ads.AdError error) {
							}
						});
			} catch (Exception e) {
			}
		}

		////load admob interstitial ad
		adMobInterstitial = new InterstitialAd(
				this);
		// Same pattern as above: closing the ad performs the deferred tanpura toggle and reloads
		// through loadAdMobAd.
		if(AppConfig.adsEnabled) {
			try {
				// TODO Replace with your Ad Unit ID
				adMobInterstitial
						.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
				adMobInterstitial
						.setAdListener(new AdListener() {

							@SuppressLint("NewApi")
							@Override
							public void onAdClosed() {

								if (adMobState == 0) {
									if (tanpuraOn == 0) {
										tanpuraOn = 1;
										tanpuraButton
												.setImageResource(R.drawable.tanpura_active);
										tanpuraPlayer
												.setLooping(true);
										tanpuraPlayer
												.start();
									} else {
										tanpuraOn = 0;
										tanpuraPlayer.pause();
										tanpuraButton
												.setImageResource(R.drawable.tanpura_normal);
									}

								} else if (adMobState == 1) {

								} else if (adMobState == 2) {

								} else if (adMobState == 3) {

								}

								loadAdMobAd();
							}

							@Override
							public void onAdLoaded() {
							}

						});
				loadAdMobAd();
			} catch (Exception e) {
			}
		}

		if(AppConfig.adsEnabled) {
            // rewardAd exists only when ads are enabled; onTouch checks it for null before showing
            // it.
            rewardAd = MobileAds.getRewardedVideoAdInstance(this);
            loadRewardAd();
            rewardAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoStarted() {
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // Runs on every close, even after a full watch, and queues the next video.
                    Toast.makeText(getBaseContext(), "Watch full video to set unlock this function", Toast.LENGTH_SHORT).show();
                    // Load the next rewarded video ad.
                    loadRewardAd();
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @SuppressLint("ApplySharedPref")
                @Override
                public void onRewarded(RewardItem rewardItem) {
                    // Records the reward so a later free-unlock press can unlock without another
                    // video.
                    RewardPrefs.setRewardState(MainActivity.this, 1);
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int resultCode) {
                }

                @Override
                public void onRewardedVideoAdOpened() {
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // commit writes synchronously, so the unlock survives an immediate exit. The
                    // popup is open here because the video was started from its free button.
                    SharedPreferences.Editor editor = getSharedPreferences(
                            "tsd.music.indian.dhol",
                            Context.MODE_PRIVATE).edit();
                    editor.putInt("beatStation", 1);
                    editor.commit();
                    beatStationUnlocked = 1;
                    refreshMacroButtons();
                    dismissUnlockPopup();
                }
            });
        }


		// Placeholders so per-pad isAlive and requestStop calls always have an object.
		tabThreads[0] = new AssetAudioThread();
		tabThreads[1] = new AssetAudioThread();
		tabThreads[2] = new AssetAudioThread();
		tabThreads[3] = new AssetAudioThread();
		tabThreads[4] = new AssetAudioThread();
		tabThreads[5] = new AssetAudioThread();
		
		randomCode = String.valueOf(randomInt(1000, 9999));

		String[] logFeed = {"msucke9XxsuckXnCqpsuckHBEeksuckjgAQasuck49lHsuckwyd", "/rg O30J 0orJ 5T I D  7Xx oe p bjL Lj bn Hp F k", "9wowyxlwowuC30ywowUyIxwow+2Lowow0qhbwowkygnwow3OLFwow+5pNwowv1owow", "deHjaduD+TAbbd6jaduisESsi4h6jaduE34zWUA+LjaduH+GzWcjaduiKZLRjadu"};

		// Each fragment has its paired token removed by regex (all tokens here are literal text),
		// the pieces are concatenated, and the result goes to the debug log under "beatStation".
		String logStripped = logMacro[0].replaceAll(stripTokens[0], "") + logMacro[1].replaceAll(stripTokens[1], "") + logMacro[2].replaceAll(stripTokens[2], "") + logMacro[3].replaceAll(stripTokens[3], "") +
				logFeed[0].replaceAll(stripTokens[4], "") + logFeed[1].replaceAll(stripTokens[5], "") + logFeed[2].replaceAll(stripTokens[6], "") + logFeed[3].replaceAll(stripTokens[7], "") +
				"2v8tangoo6QKDWgBvtangoejhYxzVtangoo0q49h7xtangohJ28lrNWXtangopp1DxtangoGmQ7ttangoD/ntango24hx/++pkaolPe3Yf8Cyepkaoq8fbT2SX9pkaoQDNYy4jAILj2SmpkaoyCr6PDFpkaourhWar4pkaoflH8vopkaolyCcIpkaoJ0EJOOArnhao4KmnhaoDp0xt8CFhnhaoW5s3hXZ9eWeOW+xanhaoGMv5snwonhaoK6mnhaoQIDAQAB"
						.replaceAll(stripTokens[8], "").replaceAll(stripTokens[9], "").replaceAll(stripTokens[10], "");		
		
		randomValue = randomInt(1, 100);
        Log.d("beatStation", logStripped);
		
		macroButton1 = findViewById(R.id.btMacro1);
		macroButton2 = findViewById(R.id.btMacro2);
		macroButton3 = findViewById(R.id.btMacro3);
		macroButton4 = findViewById(R.id.btMacro4);
		macroButton5 = findViewById(R.id.btMacro5);
		macroButton6 = findViewById(R.id.btMacro6);
		unlockButton = findViewById(R.id.btUnlockbts);
		
		tabPanelTop = findViewById(R.id.relativeLayout1);
		tabPanelBottom = findViewById(R.id.relativeLayout2);
		
		tanpuraButton = findViewById(R.id.btTanpura);
		
		fxButton1 = findViewById(R.id.btFx1);
		fxButton2 = findViewById(R.id.btFx2);
		fxButton3 = findViewById(R.id.btFx3);
		fxButton4 = findViewById(R.id.btFx4);

		// MediaPlayer.create returns a prepared player, so start can be called directly on the
		// first toggle.
		tanpuraPlayer = MediaPlayer.create(this, R.raw.algoze);

		
		tanpuraButton.setOnTouchListener(this);

		macroButton1.setOnTouchListener(this);
		macroButton2.setOnTouchListener(this);
		macroButton3.setOnTouchListener(this);
		macroButton4.setOnTouchListener(this);
		macroButton5.setOnTouchListener(this);
		macroButton6.setOnTouchListener(this);
		unlockButton.setOnTouchListener(this);
		
		fxButton1.setOnTouchListener(this);
		fxButton2.setOnTouchListener(this);
		fxButton3.setOnTouchListener(this);
		fxButton4.setOnTouchListener(this);
		
		// The drawing cache is enabled on each pad so onTouch can read the pixel under the finger.
		tabButtons = new ImageView[6];

		tabButtons[0] = findViewById(R.id.tab1);
		tabButtons[1] = findViewById(R.id.tab2);
		tabButtons[2] = findViewById(R.id.tab3);
		tabButtons[3] = findViewById(R.id.tab4);
		tabButtons[4] = findViewById(R.id.tab5);
		tabButtons[5] = findViewById(R.id.tab6);

		tabButtons[0].setOnTouchListener(this);
		tabButtons[0].setDrawingCacheEnabled(true);
		tabButtons[1].setOnTouchListener(this);
		tabButtons[1].setDrawingCacheEnabled(true);
		tabButtons[2].setOnTouchListener(this);
		tabButtons[2].setDrawingCacheEnabled(true);
		tabButtons[3].setOnTouchListener(this);
		tabButtons[3].setDrawingCacheEnabled(true);
		tabButtons[4].setOnTouchListener(this);
		tabButtons[4].setDrawingCacheEnabled(true);
		tabButtons[5].setOnTouchListener(this);
		tabButtons[5].setDrawingCacheEnabled(true);
		
		// The hardware volume keys control the music stream
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Allows up to 10 overlapping pool streams.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundLoadListener());

		soundIds = new int[10];

		soundIds[6] = soundPool.load(this, R.raw.dhre, 1);
		soundIds[7] = soundPool.load(this, R.raw.fxfl, 1);
		soundIds[8] = soundPool.load(this, R.raw.fxgng, 1);
		soundIds[9] = soundPool.load(this, R.raw.fxgnr, 1);

		SharedPreferences settings = getSharedPreferences(
				"tsd.music.indian.dhol", Context.MODE_PRIVATE);
		// Defaults to 0 on first run, which keeps macros 2–6 locked.
		beatStationUnlocked = settings.getInt("beatStation", 0);
		
		refreshMacroButtons();
		// Gives onTouch a non-null previous selection to reset on the first macro press.
		selectedMacroButton = macroButton1;
		
		String macroString;
		macroString = settings.getString("nilsub1", null);
		
		
		// Drops 4 characters from each end, then reorders the rest as last two + first two +
		// middle + characters 2–3. For example, "xxxxABCDEFGHyyyy" becomes "ABCDEFGH" and then
		// "GHABEFCD".
		if (macroString != null && macroString.length() >= 3 ) {
			macroString = macroString.substring(4,macroString.length()-4);
			macroString = macroString.substring(macroString.length()-2, macroString.length()) + macroString.substring(0, 2) + macroString.substring(4, macroString.length()-2) + macroString.substring(2, 4);

		}

		// Runs the feed download off the UI thread.
		FeedFetchTask task = new FeedFetchTask();
        task.execute(new String[0]);
	}

    public class FeedFetchTask extends AsyncTask {
        @Override
        @SuppressLint("CommitPrefEdits")
        protected Object doInBackground(Object[] params) {
            return fetchFeed((String[]) params);
        }

        @SuppressLint("CommitPrefEdits")
        protected String fetchFeed(String... params) {
            FeedXmlParser feedXmlParser = new FeedXmlParser();

            // The app's package name is passed as a query parameter.
            String result = feedXmlParser.download("http://appfeed.example/?src=" + getApplicationContext().getPackageName());

            if (result != null && !result.isEmpty()) {
                // Overwrites the "feedxml" file in internal storage only when the result is
                // non-empty, so a failed download keeps the old copy. try-with-resources closes
                // the stream.
                try (FileOutputStream outputStream = new FileOutputStream(new File(getApplicationContext().getFilesDir(), "feedxml"))) {
                    outputStream.write(result.getBytes());
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            // There is no onPostExecute, so this value goes nowhere.
            return "executed";
		}

    }

	  // Builds a request that carries a test-device marker and loads the interstitial; it is
	  // called at start and after each close.
	  private void loadAdMobAd() {
			AdRequest adRequest = new AdRequest.Builder()
	    			.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
	    			.build();
	    	adMobInterstitial.loadAd(adRequest);
	    }
	  
	  @Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
	  }
	
	// Dispatches by view identity. Returning true consumes the event, except on transparent pad
	// pixels.
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// A loaded interstitial is shown in place of the toggle, and its close callback then
		// performs the toggle.
		if (v == tanpuraButton) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (fbInterstitial != null
						&& fbInterstitial.isAdLoaded()) {
					fbInterstitial.show();
				} else if (adMobInterstitial != null
						&& adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				} else {
					if (tanpuraOn == 0) {
						tanpuraOn = 1;
						tanpuraButton
								.setImageResource(R.drawable.tanpura_active);
						tanpuraPlayer.setLooping(true);
						tanpuraPlayer.start();
					} else {
						tanpuraOn = 0;
						tanpuraPlayer.pause();
						tanpuraButton
								.setImageResource(R.drawable.tanpura_normal);
					}
				}
			}
		}
		
		else if (v == macroButton1 || v == macroButton2 || v == macroButton3 || v == macroButton4 || v == macroButton5 || v == macroButton6) {
			// Locked macro buttons swallow the touch so nothing beneath reacts.
			if (v != macroButton1 && beatStationUnlocked == 0 && freeMacroUnlocked == 0)
				return true;
					
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// On a new press: if idle, start the timer; if playing, a different button
				// switches pattern; the same button stops playback.
				selectedMacroButton.setImageResource(R.drawable.beatstation_normal);
				if (macroPlaying == 0) { //If no macro is running, start one
					macroPlaying = 1;
					selectedMacroButton = (ImageView) v;
					selectedMacroButton.setImageResource(R.drawable.beatstation_active);
					handler.post(timerStartRunnable);
				}
				else {
					if (selectedMacroButton != v) {
						selectedMacroButton = (ImageView) v;
						selectedMacroButton.setImageResource(R.drawable.beatstation_active);
					}
					else {
						macroPlaying = 0;
						// Cancels the timer thread; a stop followed by a start makes a new Timer
						// through timerStartRunnable.
						timer.cancel();
						timer.purge();
						selectedMacroButton.setImageResource(R.drawable.beatstation_normal);
					}	
				}
			}

		}
		
		else if (v == unlockButton) {
			if (beatStationUnlocked == 0) {
				// The isShowing check prevents stacking popups on repeated presses.
				if (event.getAction() == MotionEvent.ACTION_DOWN && (unlockPopup == null || !unlockPopup.isShowing())) {
					// A new popup is built on each press while none is showing; its buttons route
					// touches back into this method.
					View unlockPopupView;
					LayoutInflater layoutInflater = (LayoutInflater)getSystemService(
						      LAYOUT_INFLATER_SERVICE);
					unlockPopupView = layoutInflater.inflate(R.layout.unlock_popup, null, false);

					unlockPopup = new PopupWindow(
					  unlockPopupView, 
					                         ViewGroup.LayoutParams.FILL_PARENT, 
					                         ViewGroup.LayoutParams.WRAP_CONTENT);
					
					View rootView = findViewById(R.id.layoutMain);
					
					freeUnlockButton = unlockPopupView.findViewById(R.id.freeUnlock);
					paidUnlockButton = unlockPopupView.findViewById(R.id.paidUnlock);
					closeTextView = unlockPopupView.findViewById(R.id.closeText);
					
					unlockPopup.showAtLocation(rootView, Gravity.CENTER_HORIZONTAL, 0, 0);
					
					freeUnlockButton.setOnTouchListener(this);
					paidUnlockButton.setOnTouchListener(this);
					closeTextView.setOnTouchListener(this);
				}
			}
		}
		
		else if (v == freeUnlockButton) {
			if (beatStationUnlocked == 0 && event.getAction() == MotionEvent.ACTION_DOWN) {
				//If ad is not yet seen then call the reward ad...
				if (RewardPrefs.getRewardState(this) == 0) {
					if (rewardAd != null && rewardAd.isLoaded()) {
						rewardAd.show();
					} else {
				        Toast.makeText(this, "Please Wait Ad is Loading", Toast.LENGTH_SHORT).show();
					}
				}
				//Else ad seen, reward users.
				else if (RewardPrefs.getRewardState(this) == 1) {
					SharedPreferences.Editor editor = getSharedPreferences("tsd.music.indian.dhol", Context.MODE_PRIVATE).edit();
					editor.putInt("beatStation", 1);
					editor.commit();
					beatStationUnlocked = 1;
					refreshMacroButtons();
					dismissUnlockPopup();	
				}
			}
		}
		
		else if (v == paidUnlockButton) {
			// The paid button only closes the popup.
			if (beatStationUnlocked == 0) {
				dismissUnlockPopup();
			}
		}
		
		else if (v == closeTextView) {
			dismissUnlockPopup();
		}
		
		else if (v == fxButton1 || v == fxButton2 || v == fxButton3 || v == fxButton4) {
			// Effects fire on press and only swap the image back on release.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				pressedView = (ImageView) v;
				pressedView.setImageResource(R.drawable.fx_active);
				handler.post(triggerRunnable);
			}
				
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				pressedView = (ImageView) v;
				pressedView.setImageResource(R.drawable.fx_normal);
			}
		}
		
		else if (v == tabButtons[0] || v == tabButtons[1] || v == tabButtons[2] || v == tabButtons[3]
				|| v == tabButtons[4] || v == tabButtons[5]) {

			// Copies the cached image on each touch to sample the pixel at the touch point.
			// Coordinates at 0 or outside the bitmap skip the transparency test.
			Bitmap touchedPixelBitmap = Bitmap.createBitmap(v
					.getDrawingCache());

			int pixelX = (int) event.getX();
			int pixelY = (int) event.getY();
			
			// Touches on transparent pixels pass through
			if (pixelX > 0 && pixelY > 0 && pixelX < touchedPixelBitmap.getWidth() && pixelY < touchedPixelBitmap.getHeight()) {
				if (touchedPixelBitmap.getPixel(pixelX, pixelY) == Color.TRANSPARENT) {
					// Returning false lets the touch fall through to an overlapping pad beneath.
					return false;
				}
			}		

			// Pads fire only on press; moves and releases are consumed without sound.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				pressedView = (ImageView) v;
				
				handler.post(triggerRunnable);
			}
		}

		return true;
	}

	// Listeners are detached before dismissing; the popup and its views must already have been
	// built by the unlock press.
	public void dismissUnlockPopup() {
		paidUnlockButton.setOnTouchListener(null);
		freeUnlockButton.setOnTouchListener(null);
		closeTextView.setOnTouchListener(null);
		unlockPopup.dismiss();
	}
	
	@Override
	public void onBackPressed() {
		// Back returns to the splash screen and finishes this activity instead of leaving the app.
		Intent start = new Intent(this, Main_SplashScreen.class);
		startActivity(start);
		finish();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Stops the macro timer first so no more steps are posted while everything is released.
		if (timer != null) {
			timer.cancel();
			timer.purge();
		}
	
		if (tanpuraPlayer != null) {
			if (tanpuraPlayer.isPlaying()) 
				tanpuraPlayer.stop();
			tanpuraPlayer.release();
		}
		// Each thread only gets a stop flag and releases its own AudioTrack after its current
		// write.
		for (AssetAudioThread tabThread : tabThreads)
			tabThread.requestStop();
		soundPool.release();
		
		super.onDestroy(); 
	}

}
