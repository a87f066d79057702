/*
 * Stand-in for the AdMob video options: not the real SDK; they carry nothing.
 */
package unnamed;

public class VideoOptions {

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
