package software.amazon.awssdk.core.util;

/**
 * Version number of the SDK.
 */
public final class VersionInfo {
    /**
     * A compile-time constant, so classes reading it keep the value they were compiled with until
     * they are recompiled.
     */
    public static final String SDK_VERSION = "2.20.128";
}
