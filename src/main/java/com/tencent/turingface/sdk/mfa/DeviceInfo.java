/*
 * Plain holder of four strings, each null until assigned.
 */
package com.tencent.turingface.sdk.mfa;

public final class DeviceInfo {
    public String brand;
    public String model;
    public String release;
    public String serial;
}
