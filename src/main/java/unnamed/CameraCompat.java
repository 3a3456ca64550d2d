/*
 * Wraps Android platform calls whose availability depends on the API level: camera profile and
 * metadata conversions, output configuration setters, photo picker limits, package info and
 * manifest permission lookups. Every method is static and keeps no state, working only on the
 * platform objects passed in. Several methods call overloads that exist only from API 31 or 33
 * without testing the version themselves, so callers must guard them by SDK level.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.EncoderProfiles;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class CameraCompat {
    /**
     * Returns true on API 36 and above whatever z is; below that, z alone decides.
     */
    public static boolean isSdkAtLeast36(boolean z) {
        return Build.VERSION.SDK_INT >= 36 || z;
    }

    /**
     * Copies each audio and video profile's fields into plain value objects in the platform's list
     * order. EncoderProfiles exists only from API 31. An empty profile list gives an empty list,
     * not null.
     */
    public static EncoderProfilesInfo toEncoderProfilesCompat(EncoderProfiles encoderProfiles) {
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList audio = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audio.add(new AudioProfileInfo(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList video = new ArrayList();
        for (EncoderProfiles.VideoProfile next : videoProfiles) {
            video.add(new VideoProfileInfo(next.getCodec(), next.getMediaType(), next.getBitrate(), next.getFrameRate(), next.getWidth(), next.getHeight(), next.getProfile(), next.getBitDepth(), next.getChromaSubsampling(), next.getHdrFormat()));
        }
        return EncoderProfilesInfo.create(defaultDurationSeconds, recommendedFileFormat, audio, video);
    }

    /**
     * Below API 33, or when the camera reports no dynamic range profiles, this falls back to
     * DefaultDynamicRanges.INSTANCE. Otherwise the platform profiles are wrapped in a
     * SharedHandle.
     */
    public static SharedHandle toDynamicRangeProfilesCompat(CameraMetadata metadata) {
        SharedHandle handle = null;
        if (Build.VERSION.SDK_INT >= 33) {
            CameraCharacteristics.Key<DynamicRangeProfiles> keyRequestAvailableDynamicRangeProfiles = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES;
            DynamicRangeProfiles dynamicRangeProfiles = metadata.get(keyRequestAvailableDynamicRangeProfiles);
            if (dynamicRangeProfiles != null) {
                if (Build.VERSION.SDK_INT < 33) {
                    throw new IllegalStateException(Helpers.join("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ", " (requires API 33)", Build.VERSION.SDK_INT).toString());
                }
                handle = new SharedHandle(10, new DynamicRangesWrapper(dynamicRangeProfiles));
            }
        }
        return handle == null ? DefaultDynamicRanges.INSTANCE : handle;
    }

    /**
     * These pass-throughs need API 33 and use CameraExtensionCharacteristics; i is the extension
     * type whose supported keys are returned.
     */
    public static final Set getAvailableCaptureRequestKeys(CameraExtensionCharacteristics cameraExtensionCharacteristics, int i) {
        Set<CaptureRequest.Key> availableCaptureRequestKeys = cameraExtensionCharacteristics.getAvailableCaptureRequestKeys(i);
        return availableCaptureRequestKeys;
    }

    public static final Set getAvailableCaptureResultKeys(CameraExtensionCharacteristics cameraExtensionCharacteristics, int i) {
        Set<CaptureResult.Key> availableCaptureResultKeys = cameraExtensionCharacteristics.getAvailableCaptureResultKeys(i);
        return availableCaptureResultKeys;
    }

    /**
     * Clamps the requested count to the platform limit. With a limit of 100, a request of 250
     * gives 100, a request of 20 gives 20, and null gives 100. Comparing as long avoids overflow
     * before the cast to int.
     */
    public static int getPickImagesMaxCount(PickerOptions options) {
        Long l = options.maxCount;
        int pickImagesMaxLimit = getPickImagesMaxLimit();
        if (l == null) {
            return pickImagesMaxLimit;
        }
        return l.longValue() >= pickImagesMaxLimit ? pickImagesMaxLimit : (int) l.longValue();
    }

    /**
     * The picker limit call exists from API 33, or on API 30 to 32 when the SDK extension for API
     * 30 is at level 2 or higher. Elsewhere no limit applies, reported as Integer.MAX_VALUE.
     */
    public static int getPickImagesMaxLimit() {
        int sdk = Build.VERSION.SDK_INT;
        // && binds tighter than ||, so SdkExtensions is queried only when the SDK is below 33 but
        // at least 30.
        if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Uses the PackageInfoFlags overload, so it needs API 33; flags of 0 request no extra fields.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * Type-checked Bundle reads through the API 33 overloads; str is the key.
     */
    public static Object getParcelableIcon(String str, Bundle bundle) {
        return bundle.getParcelable(str, Icon.class);
    }

    public static ArrayList getParcelableBundleList(String str, Bundle bundle) {
        return bundle.getParcelableArrayList(str, Bundle.class);
    }

    /**
     * Maps the camera's recommended 10-bit profile constant through DynamicRangeMappings.PROFILES
     * and returns null when the camera does not report the key.
     */
    public static DynamicRangeSpec getTenBitDynamicRangeProfile(CameraMetadata metadata) {
        Long l = metadata.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (l != null) {
            return DynamicRangeMappings.PROFILES.get(l);
        }
        return null;
    }

    /**
     * These three setters exist on OutputConfiguration only from API 33 and forward j or i
     * unchanged.
     */
    public static final void setDynamicRangeProfileCompat(OutputConfiguration outputConfiguration, long j) {
        outputConfiguration.setDynamicRangeProfile(j);
    }

    public static final void setMirrorModeCompat(OutputConfiguration outputConfiguration, int i) {
        outputConfiguration.setMirrorMode(i);
    }

    public static final void setStreamUseCaseCompat(OutputConfiguration outputConfiguration, long j) {
        outputConfiguration.setStreamUseCase(j);
    }

    /**
     * Compares each requested permission name with str for an exact match. Any exception,
     * including a missing package, is printed and reported as false. It checks the manifest
     * declaration, not the runtime grant.
     */
    public static boolean hasRequestedPermission(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // Both branches request GET_PERMISSIONS so that requestedPermissions is filled in; the
            // flags-object overload is used from API 33 and the int overload below it.
            String[] requestedPermissions = (Build.VERSION.SDK_INT < 33 ? packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS) : packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS))).requestedPermissions;
            // The array is null when the manifest declares no permissions.
            if (requestedPermissions != null) {
                for (String permission : requestedPermissions) {
                    if (permission.equals(str)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only NameNotFoundException is caught; an app that declares no permissions gets false. This
     * checks the manifest declaration, not the runtime grant.
     */
    public static boolean hasCameraPermission(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Same lookup as hasRequestedPermission with the version test written the other way
            // round, fixed to the CAMERA permission.
            String[] requested = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS)) : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)).requestedPermissions;
            return requested != null && Arrays.asList(requested).contains("android.permission.CAMERA");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
