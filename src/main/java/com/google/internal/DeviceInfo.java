/*
 * Holds a description of a device and app, and writes it as JSON name/value pairs through a
 * JsonStreamWriter. deserialize writes fixed short keys in a set order, and each name call is made
 * on the writer returned by the previous step. It then adds the optional bundle and hardware
 * fields, merges the class-keyed extras with a caller map, and last appends up to three live
 * metric readings gated by flags in the DeviceMetrics config. getDescriptor builds a copy that
 * swaps cpuArch, carrier and extras and shares every other value.
 */
package com.google.internal;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DeviceInfo {
    public final String carrier;
    public final String cpuArch;
    public final Integer cpuCount;
    public final String cpuFrequency;
    /**
     * Keyed by class, and each inner map holds the name/value pairs handed to ExtrasSerializer;
     * the outer map is kept by reference.
     */
    public final Map<Class, Map<String, Object>> extras;
    public final String manufacturer;
    public final String model;
    public final String totalStorage;
    private String abi;
    private String androidVersion;
    private String appVersion;
    private int appVersionCode;
    private String bundleId;
    private String hardwareType;
    private String hardwareVersion;
    /**
     * metrics, its config and its flags must all be non-null when deserialize runs, because they
     * are dereferenced there without checks.
     */
    private DeviceMetrics metrics;
    private String osVersion;
    private Long totalRam;

    /**
     * Stores each argument as given, with nothing checked or copied, so the extras map stays
     * shared with the caller.
     */
    public DeviceInfo(String appVersion, int appVersionCode, String bundleId, String androidVersion, String abi, String model, String manufacturer, Long totalRam, String totalStorage, String cpuFrequency, Integer cpuCount, String osVersion, String cpuArch, String carrier, Map<Class, Map<String, Object>> extras, String hardwareType, String hardwareVersion, DeviceMetrics metrics) {
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.bundleId = bundleId;
        this.androidVersion = androidVersion;
        this.abi = abi;
        this.model = model;
        this.manufacturer = manufacturer;
        this.totalRam = totalRam;
        this.totalStorage = totalStorage;
        this.cpuFrequency = cpuFrequency;
        this.cpuCount = cpuCount;
        this.osVersion = osVersion;
        this.cpuArch = cpuArch;
        this.carrier = carrier;
        this.extras = extras;
        this.hardwareType = hardwareType;
        this.hardwareVersion = hardwareVersion;
        this.metrics = metrics;
    }

    // Returns a copy with cpuArch, carrier and extras replaced.
    public final DeviceInfo getDescriptor(String cpuArch, String carrier, Map<Class, Map<String, Object>> map) {
        // Each field other than the three replaced ones is passed by reference, so the copy shares
        // metrics and the same boxed numbers.
        DeviceInfo deviceInfo = new DeviceInfo(this.appVersion, this.appVersionCode, this.bundleId, this.androidVersion, this.abi, this.model, this.manufacturer, this.totalRam, this.totalStorage, this.cpuFrequency, this.cpuCount, this.osVersion, cpuArch, carrier, map, this.hardwareType, this.hardwareVersion, this.metrics);
        return deviceInfo;
    }

    /**
     * Writes this instance's fields as name/value pairs on writer. map supplies per-class extra
     * values, and either map may be null.
     */
    public final void deserialize(JsonStreamWriter writer, Map<Class, Map<String, Object>> map) throws IOException {
        // -1 marks a missing version code, so the avi key is left out entirely rather than written
        // with a null.
        if (this.appVersionCode != -1) {
            JsonStreamWriter appVersionCodeWriter = writer.name("avi");
            // Widened to long and written as the decimal text from Long.toString after the name
            // and separator steps; for example, 42 gives 42.
            long j = (long) this.appVersionCode;
            appVersionCodeWriter.writeDeferredName();
            appVersionCodeWriter.beforeValue();
            appVersionCodeWriter.readMappings.write(Long.toString(j));
        }
        // Unlike avi, each string key from here to ct always gets a name, and a null field goes
        // through nullValue instead of string.
        JsonStreamWriter appVersionWriter = writer.name("av");
        String appVersion = this.appVersion;
        if (appVersion == null) {
            // nullValue returns a writer, and the chain continues from that result, so the next
            // name call depends on this reassignment.
            appVersionWriter = appVersionWriter.nullValue();
        } else {
            appVersionWriter.writeDeferredName();
            appVersionWriter.beforeValue();
            appVersionWriter.string(appVersion);
        }
        JsonStreamWriter androidVersionWriter = appVersionWriter.name("agv");
        String androidVersion = this.androidVersion;
        if (androidVersion == null) {
            androidVersionWriter = androidVersionWriter.nullValue();
        } else {
            androidVersionWriter.writeDeferredName();
            androidVersionWriter.beforeValue();
            androidVersionWriter.string(androidVersion);
        }
        JsonStreamWriter abiWriter = androidVersionWriter.name("ab");
        String abi = this.abi;
        if (abi == null) {
            abiWriter = abiWriter.nullValue();
        } else {
            abiWriter.writeDeferredName();
            abiWriter.beforeValue();
            abiWriter.string(abi);
        }
        JsonStreamWriter modelWriter = abiWriter.name("dm");
        String model = this.model;
        if (model == null) {
            modelWriter = modelWriter.nullValue();
        } else {
            modelWriter.writeDeferredName();
            modelWriter.beforeValue();
            modelWriter.string(model);
        }
        JsonStreamWriter manufacturerWriter = modelWriter.name("dmo");
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            manufacturerWriter = manufacturerWriter.nullValue();
        } else {
            manufacturerWriter.writeDeferredName();
            manufacturerWriter.beforeValue();
            manufacturerWriter.string(manufacturer);
        }
        // Between dmo and tm, the key ds receives totalRam through getDescriptor; tm then receives
        // totalStorage.
        JsonStreamWriter totalStorageWriter = manufacturerWriter.name("ds").getDescriptor(this.totalRam).name("tm");
        String totalStorage = this.totalStorage;
        if (totalStorage == null) {
            totalStorageWriter = totalStorageWriter.nullValue();
        } else {
            totalStorageWriter.writeDeferredName();
            totalStorageWriter.beforeValue();
            totalStorageWriter.string(totalStorage);
        }
        JsonStreamWriter cpuFrequencyWriter = totalStorageWriter.name("cf");
        String cpuFrequency = this.cpuFrequency;
        if (cpuFrequency == null) {
            cpuFrequencyWriter = cpuFrequencyWriter.nullValue();
        } else {
            cpuFrequencyWriter.writeDeferredName();
            cpuFrequencyWriter.beforeValue();
            cpuFrequencyWriter.string(cpuFrequency);
        }
        // cc receives cpuCount the same way ds does, before osv.
        JsonStreamWriter osVersionWriter = cpuFrequencyWriter.name("cc").getDescriptor(this.cpuCount).name("osv");
        String osVersion = this.osVersion;
        if (osVersion == null) {
            osVersionWriter = osVersionWriter.nullValue();
        } else {
            osVersionWriter.writeDeferredName();
            osVersionWriter.beforeValue();
            osVersionWriter.string(osVersion);
        }
        JsonStreamWriter cpuArchWriter = osVersionWriter.name("ca");
        String cpuArch = this.cpuArch;
        if (cpuArch == null) {
            cpuArchWriter = cpuArchWriter.nullValue();
        } else {
            cpuArchWriter.writeDeferredName();
            cpuArchWriter.beforeValue();
            cpuArchWriter.string(cpuArch);
        }
        JsonStreamWriter carrierWriter = cpuArchWriter.name("ct");
        String carrier = this.carrier;
        if (carrier == null) {
            // The result of nullValue is dropped here, and the later keys are written on the
            // original writer.
            carrierWriter.nullValue();
        } else {
            carrierWriter.writeDeferredName();
            carrierWriter.beforeValue();
            carrierWriter.string(carrier);
        }
        // bid is written only when bundleId is set, so a null bundleId leaves the key out.
        if (this.bundleId != null) {
            JsonStreamWriter bundleIdWriter = writer.name("bid");
            String bundleId = this.bundleId;
            if (bundleId == null) {
                bundleIdWriter.nullValue();
            } else {
                bundleIdWriter.writeDeferredName();
                bundleIdWriter.beforeValue();
                bundleIdWriter.string(bundleId);
            }
        }
        // hat and hav appear only as a pair, when both hardware fields are non-null; if only one
        // is set, neither is written.
        if (!(this.hardwareType == null || this.hardwareVersion == null)) {
            JsonStreamWriter hardwareTypeWriter = writer.name("hat");
            String hardwareType = this.hardwareType;
            if (hardwareType == null) {
                hardwareTypeWriter.nullValue();
            } else {
                hardwareTypeWriter.writeDeferredName();
                hardwareTypeWriter.beforeValue();
                hardwareTypeWriter.string(hardwareType);
            }
            JsonStreamWriter hardwareVersionWriter = writer.name("hav");
            String hardwareVersion = this.hardwareVersion;
            if (hardwareVersion == null) {
                hardwareVersionWriter.nullValue();
            } else {
                hardwareVersionWriter.writeDeferredName();
                hardwareVersionWriter.beforeValue();
                hardwareVersionWriter.string(hardwareVersion);
            }
        }
        // Own extras are merged with the passed ones; passed values win.
        Map hashMap;
        // Only classes present in this.extras survive the merge. With own {A:{x:1,y:2}} and passed
        // {A:{y:3},B:{z:4}}, the result is {A:{x:1,y:3}} and B is dropped.
        if (this.extras != null && map != null) {
            hashMap = new HashMap();
            for (Map.Entry<Class, Map<String, Object>> entry : this.extras.entrySet()) {
                Class cls = entry.getKey();
                // Copies the inner map so that putAll leaves this instance's extras untouched.
                Map hashMap2 = new HashMap(entry.getValue());
                Map<String, Object> overrides = map.get(cls);
                if (overrides != null) {
                    hashMap2.putAll(overrides);
                }
                hashMap.put(cls, hashMap2);
            }
            ExtrasSerializer.childSerializers(writer, hashMap);
        } else if (map != null) {
            ExtrasSerializer.childSerializers(writer, map);
        } else if (this.extras != null) {
            ExtrasSerializer.childSerializers(writer, this.extras);
        }
        // Boolean.TRUE.equals treats a null flag as off, and each metric key is also skipped when
        // its reading is null.
        if (Boolean.TRUE.equals(this.metrics.config.flags.dssEnabled)) {
            // dss comes from a static reading on DeviceMetrics, while dsb and dsm come from this
            // instance's metrics.
            Long dss = DeviceMetrics.currentDss();
            if (dss != null) {
                writer.name("dss").getDescriptor(dss);
            }
        }
        if (Boolean.TRUE.equals(this.metrics.config.flags.releaseInputBufferInternal)) {
            Double dsb = this.metrics.currentDsb();
            if (dsb != null) {
                writer.name("dsb").getDescriptor(dsb);
            }
        }
        if (Boolean.TRUE.equals(this.metrics.config.flags.markSeekOperationFinished)) {
            Long dsm = this.metrics.currentDsm();
            if (dsm != null) {
                writer.name("dsm").getDescriptor(dsm);
            }
        }
    }
}
