/*
 * Bundles the audio and video profiles of one encoder setup with its default duration and
 * recommended file format.
 */
package unnamed;

import java.util.List;

public final class EncoderProfilesInfo {
    public int defaultDurationSeconds;
    public int recommendedFileFormat;
    public List<AudioProfileInfo> audioProfiles;
    public List<VideoProfileInfo> videoProfiles;

    /**
     * Stores the given lists themselves, not copies, so later changes to them show through; null
     * lists stay null.
     */
    public static EncoderProfilesInfo create(int defaultDurationSeconds, int recommendedFileFormat, List<AudioProfileInfo> audio, List<VideoProfileInfo> video) {
        EncoderProfilesInfo info = new EncoderProfilesInfo();
        info.defaultDurationSeconds = defaultDurationSeconds;
        info.recommendedFileFormat = recommendedFileFormat;
        info.audioProfiles = audio;
        info.videoProfiles = video;
        return info;
    }
}
