package mpp.deviceproperties;

/**
 * The handset this build is for. Its 176x220 full-screen canvas and key codes are those of
 * MicroEmulator's default device.
 */
public interface Device extends SONYERICSSON_W810i {
}
