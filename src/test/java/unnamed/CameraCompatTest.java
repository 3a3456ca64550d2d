package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CameraCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();

    private static ClassParameter<Integer> i(int value) {
        return ClassParameter.from(int.class, value);
    }

    @Test
    public void sdkAtLeast36() {
        assertFalse(CameraCompat.isSdkAtLeast36(false));
        assertTrue(CameraCompat.isSdkAtLeast36(true));
    }

    @Test
    public void encoderProfilesAreCopied() {
        Object video = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile.class, i(5), i(1920), i(1080), i(30), i(8000000), i(1), i(0), i(10), i(1));
        Object audio = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile.class, i(3), i(2), i(48000), i(128000), i(1));
        EncoderProfiles profiles = ReflectionHelpers.callConstructor(EncoderProfiles.class, i(60), i(2),
                ClassParameter.from(EncoderProfiles.VideoProfile[].class, new EncoderProfiles.VideoProfile[] {(EncoderProfiles.VideoProfile) video}),
                ClassParameter.from(EncoderProfiles.AudioProfile[].class, new EncoderProfiles.AudioProfile[] {(EncoderProfiles.AudioProfile) audio}));
        EncoderProfilesInfo info = CameraCompat.toEncoderProfilesCompat(profiles);
        assertEquals(60, info.defaultDurationSeconds);
        VideoProfileInfo v = info.videoProfiles.get(0);
        assertEquals("video/hevc", v.mediaType);
        assertEquals(1920, v.width);
        assertEquals(10, v.bitDepth);
        assertEquals(1, v.hdrFormat);
        AudioProfileInfo a = info.audioProfiles.get(0);
        assertEquals(48000, a.sampleRate);
        assertEquals(2, a.channels);
    }

    @Test
    public void dynamicRangesOrTheDefault() {
        CameraMetadata metadata = new CameraMetadataImpl(characteristics);
        assertSame(DefaultDynamicRanges.INSTANCE, CameraCompat.toDynamicRangeProfilesCompat(metadata));
        DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
        SharedHandle handle = CameraCompat.toDynamicRangeProfilesCompat(metadata);
        assertEquals(10, handle.kind);
        assertSame(profiles, ((DynamicRangesWrapper) handle.impl).profiles);
    }

    @Test
    public void tenBitProfileIsMappedOrNull() {
        CameraMetadata metadata = new CameraMetadataImpl(characteristics);
        assertNull(CameraCompat.getTenBitDynamicRangeProfile(metadata));
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.HDR10);
        DynamicRangeSpec spec = CameraCompat.getTenBitDynamicRangeProfile(metadata);
        assertEquals(4, spec.encoding);
        assertEquals(10, spec.bitDepth);
        shadowOf(characteristics).set(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE, DynamicRangeProfiles.PUBLIC_MAX);
        assertNull(CameraCompat.getTenBitDynamicRangeProfile(metadata));
    }

    /** The platform's extension keys, without the device's extensions service that it would bind. */
    @Implements(CameraExtensionCharacteristics.class)
    public static class ShadowExtensions {
        @Implementation
        protected Set<CaptureRequest.Key> getAvailableCaptureRequestKeys(int extension) {
            return Collections.singleton(CaptureRequest.CONTROL_MODE);
        }

        @Implementation
        protected Set<CaptureResult.Key> getAvailableCaptureResultKeys(int extension) {
            return Collections.singleton(CaptureResult.CONTROL_MODE);
        }
    }

    @Test
    @Config(shadows = ShadowExtensions.class)
    public void extensionKeysComeFromThePlatform() {
        CameraExtensionCharacteristics extensions = new CameraExtensionCharacteristics(context, "0", Collections.singletonMap("0", characteristics));
        assertEquals(Collections.singleton(CaptureRequest.CONTROL_MODE), CameraCompat.getAvailableCaptureRequestKeys(extensions, 0));
        assertEquals(Collections.singleton(CaptureResult.CONTROL_MODE), CameraCompat.getAvailableCaptureResultKeys(extensions, 0));
    }

    @Test
    public void pickImagesMaxCountClampsToTheLimit() {
        PickerOptions options = new PickerOptions();
        int limit = CameraCompat.getPickImagesMaxLimit();
        assertEquals(100, limit);
        assertEquals(limit, CameraCompat.getPickImagesMaxCount(options));
        options.maxCount = 250L;
        assertEquals(limit, CameraCompat.getPickImagesMaxCount(options));
        options.maxCount = 5L;
        assertEquals(5, CameraCompat.getPickImagesMaxCount(options));
    }

    @Test
    public void packageInfoAndPermissions() throws Exception {
        assertEquals(context.getPackageName(), CameraCompat.getPackageInfoCompat(context.getPackageManager(), context).packageName);
        assertFalse(CameraCompat.hasRequestedPermission(context, "android.permission.CAMERA"));
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        assertFalse(CameraCompat.hasCameraPermission(context));
        info.requestedPermissions = new String[] {"android.permission.CAMERA"};
        assertTrue(CameraCompat.hasCameraPermission(context));
        assertTrue(CameraCompat.hasRequestedPermission(context, "android.permission.CAMERA"));
        assertFalse(CameraCompat.hasRequestedPermission(context, "android.permission.camera"));
    }

    @Test
    public void parcelablesByType() {
        Bundle bundle = new Bundle();
        Icon icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        bundle.putParcelable("icon", icon);
        ArrayList<Bundle> list = new ArrayList<>(Collections.singletonList(new Bundle()));
        bundle.putParcelableArrayList("list", list);
        assertSame(icon, CameraCompat.getParcelableIcon("icon", bundle));
        assertEquals(list, CameraCompat.getParcelableBundleList("list", bundle));
    }

    @Test
    public void outputConfigurationSetters() {
        OutputConfiguration output = new OutputConfiguration(new Size(640, 480), android.graphics.SurfaceTexture.class);
        CameraCompat.setDynamicRangeProfileCompat(output, DynamicRangeProfiles.HLG10);
        CameraCompat.setMirrorModeCompat(output, OutputConfiguration.MIRROR_MODE_H);
        CameraCompat.setStreamUseCaseCompat(output, 1L);
        assertEquals(DynamicRangeProfiles.HLG10, output.getDynamicRangeProfile());
        assertEquals(OutputConfiguration.MIRROR_MODE_H, output.getMirrorMode());
        assertEquals(1L, output.getStreamUseCase());
    }

    @Test
    public void closingInfoMaskEqualityAndText() {
        CameraError error = new CameraError(3);
        Exception exception = new Exception("x");
        ClosingInfo info = new ClosingInfo(CloseReason.ERROR, error, exception, 0);
        assertSame(error, info.errorCode);
        ClosingInfo masked = new ClosingInfo(CloseReason.ERROR, error, exception, 12);
        assertNull(masked.errorCode);
        assertNull(masked.exception);
        assertSame(exception, new ClosingInfo(CloseReason.ERROR, error, exception, 4).exception);
        assertNotEquals(info, masked);
        assertEquals(info, info);
        assertTrue(info.toString().startsWith("ClosingInfo(reason=ERROR, closingTimestamp="));
        assertTrue(info.toString().contains("errorCode=CameraError(code=3)"));
    }
}
