/*
 * Reports a fixed target name, "fabric", on every call, with no state or branching.
 */
package architectury_inject_absolutezoom_common_d04d41814bde4547bf33b406bc991113_399236b7dc0bf18b60bc06d925f70767785c0430fc5ad4bfaa0bf7690945a8ddcommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
