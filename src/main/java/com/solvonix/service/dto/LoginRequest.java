/*
 * Holds the login payload: the user's credentials plus a snapshot of device details, each field
 * tagged with the JSON key it maps to. The constructor combines strings from the caller, values
 * read from android.os.Build at construction time and two fixed values. Every field is final, so
 * an instance never changes after it is built. equals, hashCode and toString all cover the same
 * fifteen fields.
 */
package com.solvonix.service.dto;

import android.os.Build;

import unnamed.JsonField;
import unnamed.StringEquals;

public final class LoginRequest {
    @JsonField("username")
    private final String username;

    @JsonField("password")
    private final String password;

    @JsonField("versionCode")
    private final int versionCode;

    @JsonField("deviceId")
    private final String deviceId;

    @JsonField("simState")
    private final String simState;

    @JsonField("androidApiLevel")
    private final String androidApiLevel;

    @JsonField("deviceModel")
    private final String deviceModel;

    @JsonField("brand")
    private final String brand;

    @JsonField("deviceName")
    private final String deviceName;

    @JsonField("deviceProduct")
    private final String deviceProduct;

    @JsonField("deviceManufacturer")
    private final String deviceManufacturer;

    @JsonField("deviceCpu")
    private final String deviceCpu;

    @JsonField("displayDensity")
    private final String displayDensity;

    @JsonField("androidId")
    private final String androidId;

    @JsonField("deviceType")
    private final String deviceType;

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles and
     * silently fills the wrong JSON keys. The order is username, password, simState,
     * androidApiLevel, deviceCpu, displayDensity, androidId, deviceType. androidApiLevel comes
     * from the caller, not from Build.
     */
    public LoginRequest(String username, String password, String simState, String androidApiLevel, String deviceCpu, String displayDensity, String androidId, String deviceType) {
        // The five Build constants are read on each construction, so a request carries the values
        // of the device it is built on. Build.DEVICE lands in deviceName and Build.PRODUCT in
        // deviceProduct.
        String model = Build.MODEL;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;
        String manufacturer = Build.MANUFACTURER;
        this.username = username;
        this.password = password;
        // Fixed at 131 for every instance; no argument affects it.
        this.versionCode = 131;
        // Always the literal "token", whatever the caller passes.
        this.deviceId = "token";
        this.simState = simState;
        this.androidApiLevel = androidApiLevel;
        this.deviceModel = model;
        this.brand = brand;
        this.deviceName = device;
        this.deviceProduct = product;
        this.deviceManufacturer = manufacturer;
        this.deviceCpu = deviceCpu;
        this.displayDensity = displayDensity;
        this.androidId = androidId;
        this.deviceType = deviceType;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31 in int arithmetic, which wraps
        // on overflow. Example: username hash 1 and password hash 2 give 1*31+2=33, then
        // 33*31+131=1154 once versionCode is added. Each String field is dereferenced, so a null
        // constructor argument makes this throw NullPointerException.
        return (((((((((((((this.username.hashCode() * 31 + this.password.hashCode()) * 31 + Integer.hashCode(this.versionCode)) * 31 + this.deviceId.hashCode()) * 31 + this.simState.hashCode()) * 31 + this.androidApiLevel.hashCode()) * 31 + this.deviceModel.hashCode()) * 31 + this.brand.hashCode()) * 31 + this.deviceName.hashCode()) * 31 + this.deviceProduct.hashCode()) * 31 + this.deviceManufacturer.hashCode()) * 31 + this.deviceCpu.hashCode()) * 31 + this.displayDensity.hashCode()) * 31 + this.androidId.hashCode()) * 31 + this.deviceType.hashCode();
    }

    @Override
    public String toString() {
        String username = this.username;
        String password = this.password;
        int versionCode = this.versionCode;
        String deviceId = this.deviceId;
        String simState = this.simState;
        String androidApiLevel = this.androidApiLevel;
        String deviceModel = this.deviceModel;
        String brand = this.brand;
        String deviceName = this.deviceName;
        String deviceProduct = this.deviceProduct;
        String deviceManufacturer = this.deviceManufacturer;
        String deviceCpu = this.deviceCpu;
        String displayDensity = this.displayDensity;
        String androidId = this.androidId;
        // Lists every field in declaration order as name=value pairs; a null field prints as
        // "null".
        return "LoginRequest(username=" + username + ", password=" + password + ", versionCode=" + versionCode + ", deviceId=" + deviceId + ", simState=" + simState + ", androidApiLevel=" + androidApiLevel + ", deviceModel=" + deviceModel + ", brand=" + brand + ", deviceName=" + deviceName + ", deviceProduct=" + deviceProduct + ", deviceManufacturer=" + deviceManufacturer + ", deviceCpu=" + deviceCpu + ", displayDensity=" + displayDensity + ", androidId=" + androidId + ", deviceType=" + this.deviceType + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        // Compares fields in declaration order and stops at the first mismatch. versionCode is
        // compared with == because it is a primitive int.
        return StringEquals.areEqual(this.username, loginRequest.username)
                && StringEquals.areEqual(this.password, loginRequest.password)
                && this.versionCode == loginRequest.versionCode
                && StringEquals.areEqual(this.deviceId, loginRequest.deviceId)
                && StringEquals.areEqual(this.simState, loginRequest.simState)
                && StringEquals.areEqual(this.androidApiLevel, loginRequest.androidApiLevel)
                && StringEquals.areEqual(this.deviceModel, loginRequest.deviceModel)
                && StringEquals.areEqual(this.brand, loginRequest.brand)
                && StringEquals.areEqual(this.deviceName, loginRequest.deviceName)
                && StringEquals.areEqual(this.deviceProduct, loginRequest.deviceProduct)
                && StringEquals.areEqual(this.deviceManufacturer, loginRequest.deviceManufacturer)
                && StringEquals.areEqual(this.deviceCpu, loginRequest.deviceCpu)
                && StringEquals.areEqual(this.displayDensity, loginRequest.displayDensity)
                && StringEquals.areEqual(this.androidId, loginRequest.androidId)
                && StringEquals.areEqual(this.deviceType, loginRequest.deviceType);
    }
}
