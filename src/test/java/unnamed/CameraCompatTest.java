/*
 * Checks that CameraCompat turns camera2, media and package-manager values into the program's own
 * types, and that it applies settings back to the platform. Each case builds its inputs under
 * Robolectric and asserts on the returned object. The characteristics start empty, and metadata
 * wraps that same object, so a key added through shadowOf(characteristics) is seen by the next
 * call through metadata. ShadowExtensions is swapped in for one case only, and the last case
 * checks ClosingInfo's mask and equality.
 */
package unnamed;

import static android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
import static android.hardware.camera2.CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.ReflectionHelpers.callConstructor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.media.EncoderProfiles.AudioProfile;
import android.media.EncoderProfiles.VideoProfile;
import android.os.Bundle;
import android.util.Size;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraCompatTest {
    /**
     * The runner builds a new instance for each test method, so these three fields, and any key
     * set on characteristics, never carry over from one test to the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
    /**
     * Wraps the characteristics object above, not a copy of its values; the later set calls rely
     * on this.
     */
    private final CameraMetadata metadata = new CameraMetadataImpl(characteristics);

    @Test
    public void sdkAtLeast36() {
        // The result follows the flag passed in here, not the SDK level Robolectric runs at.
        assertFalse(CameraCompat.isSdkAtLeast36(false));
        assertTrue(CameraCompat.isSdkAtLeast36(true));
    }

    @Test
    public void encoderProfilesAreCopied() {
        // ReflectionHelpers reaches constructors that apps can't call. The arguments fill the
        // platform profile fields in constructor order, so width 1920 and bit depth 10 are the
        // values read back below.
        VideoProfile video = callConstructor(VideoProfile.class, from(int.class, 5), from(int.class, 1920), from(int.class, 1080), from(int.class, 30), from(int.class, 8000000), from(int.class, 1), from(int.class, 0), from(int.class, 10), from(int.class, 1));
        AudioProfile audio = callConstructor(AudioProfile.class, from(int.class, 3), from(int.class, 2), from(int.class, 48000), from(int.class, 128000), from(int.class, 1));
        // The EncoderProfiles gets duration 60, one video profile and one audio profile; the
        // returned info holds them in lists rather than in the platform arrays.
        EncoderProfilesInfo info = CameraCompat.toEncoderProfilesCompat(callConstructor(EncoderProfiles.class, from(int.class, 60), from(int.class, 2),
                from(VideoProfile[].class, new VideoProfile[] {video}), from(AudioProfile[].class, new AudioProfile[] {audio})));
        assertEquals(60, info.defaultDurationSeconds);
        VideoProfileInfo v = info.videoProfiles.get(0);
        // One string check covers four fields: the codec must come back as a media-type string,
        // and width, bit depth and HDR format must pass through unchanged.
        assertEquals("video/hevc 1920 10 1", v.mediaType + " " + v.width + " " + v.bitDepth + " " + v.hdrFormat);
        assertEquals(48000, info.audioProfiles.get(0).sampleRate);
        assertEquals(2, info.audioProfiles.get(0).channels);
    }

    @Test
    public void dynamicRangesOrTheDefault() {
        // With the key absent, the shared default instance comes back, not a new empty object.
        assertSame(DefaultDynamicRanges.INSTANCE, CameraCompat.toDynamicRangeProfilesCompat(metadata));
        // The array is read in threes: a profile, the bitmask of profiles it may be used with, and
        // a latency flag. Here HLG10 combines only with itself.
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(characteristics).set(REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        SharedHandle handle = CameraCompat.toDynamicRangeProfilesCompat(metadata);
        assertEquals(10, handle.kind);
        // The wrapper holds the very DynamicRangeProfiles set on the characteristics, so nothing
        // is copied out of it.
        assertSame(profiles, ((DynamicRangesWrapper) handle.impl).profiles);
    }

    @Test
    public void tenBitProfileIsMappedOrNull() {
        // With no recommended key the result is null, not a default.
        assertNull(CameraCompat.getTenBitDynamicRangeProfile(metadata));
        shadowOf(characteristics).set(REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.HDR10);
        assertEquals(4, CameraCompat.getTenBitDynamicRangeProfile(metadata).encoding);
        shadowOf(characteristics).set(REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.PUBLIC_MAX);
        // A profile the mapping doesn't know also gives null, so callers must handle null both for
        // a missing key and for an unknown value.
        assertNull(CameraCompat.getTenBitDynamicRangeProfile(metadata));
    }

    /** The platform's answer, without the device's extensions service that it would bind. */
    @Implements(CameraExtensionCharacteristics.class)
    public static class ShadowExtensions {
        /**
         * Gives the same set for every extension number, so the keys asserted below come from here
         * whatever extension is asked for.
         */
        @Implementation
        protected Set<CaptureRequest.Key> getAvailableCaptureRequestKeys(int extension) {
            return Set.of(CaptureRequest.CONTROL_MODE);
        }

        @Implementation
        protected Set<CaptureResult.Key> getAvailableCaptureResultKeys(int extension) {
            return Set.of(CaptureResult.CONTROL_MODE);
        }
    }

    @Test
    @Config(shadows = ShadowExtensions.class)
    public void extensionKeysComeFromThePlatform() {
        // Built from the context, camera id "0" and a map from that id to the empty
        // characteristics, which is enough for the constructor; the shadow answers the key
        // queries.
        CameraExtensionCharacteristics extensions = new CameraExtensionCharacteristics(context, "0", Map.of("0", characteristics));
        assertEquals(Set.of(CaptureRequest.CONTROL_MODE), CameraCompat.getAvailableCaptureRequestKeys(extensions, 0));
        assertEquals(Set.of(CaptureResult.CONTROL_MODE), CameraCompat.getAvailableCaptureResultKeys(extensions, 0));
    }

    @Test
    public void pickImagesMaxCountClampsToTheLimit() {
        PickerOptions options = new PickerOptions();
        // Under this runtime the limit is 100, and a fresh PickerOptions with no count falls back
        // to it.
        assertEquals(100, CameraCompat.getPickImagesMaxLimit());
        assertEquals(100, CameraCompat.getPickImagesMaxCount(options));
        options.maxCount = 250L;
        // 250 is above the limit and is clamped to 100; 5 is below it and passes unchanged.
        assertEquals(100, CameraCompat.getPickImagesMaxCount(options));
        options.maxCount = 5L;
        assertEquals(5, CameraCompat.getPickImagesMaxCount(options));
    }

    @Test
    public void packageInfoAndRequestedPermissions() throws Exception {
        assertEquals(context.getPackageName(), CameraCompat.getPackageInfoCompat(context.getPackageManager(), context).packageName);
        // The default manifest requests no permissions, so both checks start false.
        assertFalse(CameraCompat.hasRequestedPermission(context, "android.permission.CAMERA"));
        assertFalse(CameraCompat.hasCameraPermission(context));
        // This is the live PackageInfo the shadow answers from, so writing requestedPermissions
        // here changes what the next calls see without reinstalling.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        // Requesting some other permission is not enough; the list must hold
        // android.permission.CAMERA itself.
        assertFalse(CameraCompat.hasCameraPermission(context));
        info.requestedPermissions = new String[] {"android.permission.CAMERA"};
        assertTrue(CameraCompat.hasCameraPermission(context));
        assertTrue(CameraCompat.hasRequestedPermission(context, "android.permission.CAMERA"));
        // Permissions match by exact, case-sensitive string.
        assertFalse(CameraCompat.hasRequestedPermission(context, "android.permission.camera"));
    }

    @Test
    public void parcelablesByType() {
        Bundle bundle = new Bundle();
        Icon icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        ArrayList<Bundle> list = new ArrayList<>();
        bundle.putParcelable("icon", icon);
        bundle.putParcelableArrayList("list", list);
        // Each getter returns the very object put in, so nothing is parcelled and rebuilt between
        // put and get.
        assertSame(icon, CameraCompat.getParcelableIcon("icon", bundle));
        assertSame(list, CameraCompat.getParcelableBundleList("list", bundle));
    }

    @Test
    public void outputConfigurationSetters() {
        OutputConfiguration output = new OutputConfiguration(new Size(640, 480), SurfaceTexture.class);
        // Each compat setter must reach the platform OutputConfiguration, whose own getters read
        // the values back below.
        CameraCompat.setDynamicRangeProfileCompat(output, DynamicRangeProfiles.HLG10);
        CameraCompat.setMirrorModeCompat(output, OutputConfiguration.MIRROR_MODE_H);
        CameraCompat.setStreamUseCaseCompat(output, 1L);
        assertEquals(DynamicRangeProfiles.HLG10, output.getDynamicRangeProfile());
        assertEquals(OutputConfiguration.MIRROR_MODE_H, output.getMirrorMode());
        assertEquals(1L, output.getStreamUseCase());
    }

    @Test
    public void closingInfoMaskEqualityAndText() {
        CameraError error = new CameraError();
        Exception exception = new Exception();
        // The last argument is a mask; 0 keeps both the error and the exception.
        ClosingInfo info = new ClosingInfo(CloseReason.ERROR, error, exception, 0);
        ClosingInfo masked = new ClosingInfo(CloseReason.ERROR, error, exception, 12);
        assertSame(error, info.errorCode);
        // Mask 12 drops both, while mask 4 still keeps the exception, so the 8 bit is what clears
        // the exception.
        assertNull(masked.errorCode);
        assertNull(masked.exception);
        assertSame(exception, new ClosingInfo(CloseReason.ERROR, error, exception, 4).exception);
        // The masked info holds nulls where info holds values, so the two differ.
        assertNotEquals(info, masked);
        // the clock stands still here, so two infos alike in all else are equal
        ClosingInfo same = new ClosingInfo(CloseReason.ERROR, error, exception, 0);
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        // Only the start of the text is checked, because the timestamp value follows it.
        assertTrue(info.toString().startsWith("ClosingInfo(reason=ERROR, closingTimestamp="));
    }
}
