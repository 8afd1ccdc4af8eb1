/*
 * Serializes a "device-metrics" element made of an app version read from the package manager and
 * an optional nested object of CPU and power readings. The static helpers store the Context or one
 * reading on a given instance, and the instance method deserialize later reads those fields to
 * write JSON through JsonStreamWriter. The Context must be stored before serialization, because
 * readAppVersion dereferences it. Readings left null are skipped, so the nested object appears
 * only when at least one of them is set.
 */
package com.google.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DerivedHeightModifier extends UnspecifiedConstraintsElement {

    private static final String APP_VERSION_ATTRIBUTE = "av";
    private static final String DEVICE_RESOURCE_CONSUMPTION_MAPPING_ATTRIBUTE = "drcm";
    
    private static final String DEVICE_CPU_MAX_ATTRIBUTE = "dcm";
    private static final String DEVICE_CPU_SPEED_ATTRIBUTE = "dcs";
    private static final String DEVICE_CPU_BUSY_ATTRIBUTE = "dcb";
    private static final String DEVICE_IS_CHARGING_ATTRIBUTE = "dic";
    private static final String DEVICE_IN_LOW_POWER_MODE_ATTRIBUTE = "dil";

    /**
     * Used only by readAppVersion to look up this app's own package, and set through the Context
     * overload of childSerializers.
     */
    private Context releaseOutputBufferInternal;
    /**
     * Each non-null reading becomes one nested entry: releaseOutputBuffer under "dcm",
     * maybeNotifyDecodeLoop under "dcs", createOutputBuffer under "dcb",
     * releaseInputBufferInternal under "dic" and createInputBuffer under "dil".
     */
    public Integer releaseOutputBuffer;
    public Integer maybeNotifyDecodeLoop;
    public Integer createOutputBuffer;
    public Boolean releaseInputBufferInternal;
    public Boolean createInputBuffer;

    /**
     * Each static helper writes one field of the given modifier and returns the same value.
     * Overloads are picked by argument type, so a Boolean passed to childSerializers lands in
     * createInputBuffer, while an Integer lands in releaseOutputBuffer.
     */
    public static Context childSerializers(DerivedHeightModifier modifier, Context releaseOutputBufferInternal) {
        modifier.releaseOutputBufferInternal = releaseOutputBufferInternal;
        return releaseOutputBufferInternal;
    }

    public static Boolean childSerializers(DerivedHeightModifier modifier, Boolean createInputBuffer) {
        modifier.createInputBuffer = createInputBuffer;
        return createInputBuffer;
    }

    public static Integer childSerializers(DerivedHeightModifier modifier, Integer releaseOutputBuffer) {
        modifier.releaseOutputBuffer = releaseOutputBuffer;
        return releaseOutputBuffer;
    }

    public static Integer deserialize(DerivedHeightModifier modifier, Integer maybeNotifyDecodeLoop) {
        modifier.maybeNotifyDecodeLoop = maybeNotifyDecodeLoop;
        return maybeNotifyDecodeLoop;
    }

    public static Boolean getDescriptor(DerivedHeightModifier modifier, Boolean releaseInputBufferInternal) {
        modifier.releaseInputBufferInternal = releaseInputBufferInternal;
        return releaseInputBufferInternal;
    }

    public static Integer getDescriptor(DerivedHeightModifier modifier, Integer createOutputBuffer) {
        modifier.createOutputBuffer = createOutputBuffer;
        return createOutputBuffer;
    }

    public DerivedHeightModifier() {
        super("device-metrics", new DeviceMetricsDescriptor());
    }

    public static final class Aircraft {
    	public Context DeviceInfoPlaybackType;
        public Integer integerValue;
        public Integer SimpleOutputBuffer;
        public Integer createUnexpectedDecodeException;
        public Boolean getFrameworkCryptoInfo;
        public Boolean booleanValue;
    }

    @Override
    public final void deserialize(final JsonStreamWriter container) throws IOException {
    	// The "av" attribute is written on every call. A null version takes the
    	// InformationActivity path; otherwise writeDeferredName and beforeValue run before the
    	// string, the same sequence the nested object uses below.
    	JsonStreamWriter attWriter = container.SortSelectorComponentContentCompanion(APP_VERSION_ATTRIBUTE);
        String AppVersion = readAppVersion();
        if(AppVersion == null) {
        	attWriter.InformationActivity();
        } else {
        	attWriter.writeDeferredName();
            attWriter.beforeValue();
            attWriter.string(AppVersion);
        }

        // Collects only the non-null readings. For example, with only releaseInputBufferInternal
        // set to true, the map is {"dic"=true} and one entry is written. HashMap keeps no fixed
        // iteration order, so the order of entries in the output can vary.
        Map<String, Object> devMetricsMapping = new HashMap<>();
        if(this.releaseOutputBuffer != null) {
        	devMetricsMapping.put(DEVICE_CPU_MAX_ATTRIBUTE, this.releaseOutputBuffer);
        }
        if(this.maybeNotifyDecodeLoop != null) {
        	devMetricsMapping.put(DEVICE_CPU_SPEED_ATTRIBUTE, this.maybeNotifyDecodeLoop);
        }
        if(this.createOutputBuffer != null) {
        	devMetricsMapping.put(DEVICE_CPU_BUSY_ATTRIBUTE, this.createOutputBuffer);
        }
        if(this.releaseInputBufferInternal != null) {
        	devMetricsMapping.put(DEVICE_IS_CHARGING_ATTRIBUTE, this.releaseInputBufferInternal);
        }
        if(this.createInputBuffer != null) {
        	devMetricsMapping.put(DEVICE_IN_LOW_POWER_MODE_ATTRIBUTE, this.createInputBuffer);
        }

        // When every reading is null, the "drcm" key is left out entirely instead of being written
        // as an empty object.
        if(!devMetricsMapping.isEmpty()) {
            JsonStreamWriter objWriter = container.SortSelectorComponentContentCompanion(DEVICE_RESOURCE_CONSUMPTION_MAPPING_ATTRIBUTE);
            objWriter.writeDeferredName();
            objWriter.beforeValue();
            objWriter.isGroundMode(3);
            // opening '{' of the nested object
            objWriter.readMappings.write(123);
            for (String entryKey : devMetricsMapping.keySet()) {
                Object valueObj = devMetricsMapping.get(entryKey);

                // Dispatches on runtime type to the Integer or Boolean writer, and each entry gets
                // its own key writer from container.
                if(valueObj instanceof Integer) {
                	container.SortSelectorComponentContentCompanion(entryKey).getDescriptor((Integer)valueObj);
                } else if(valueObj instanceof Boolean) {
                	container.SortSelectorComponentContentCompanion(entryKey).Aircraftserializer((Boolean)valueObj);
                } else {
                    // Values of any other type are not written. They are logged only when
                    // LogConfig.queueInputBuffer is 1 or less.
                    final String logStr = "Cannot write device metrics resource consumption value " + valueObj;
                	if (1 >= LogConfig.queueInputBuffer) {
            			android.util.Log.i("AppDynamics", logStr);
                	}
                }
            }
            // closes the nested object with '}'
            container.deserialize(3, 5, '}');
        }
    }

    /**
     * Returns "Unknown" only when getPackageInfo throws NameNotFoundException; otherwise it
     * returns versionName, which may be null. Flags of 0 request no extra package data.
     */
    private String readAppVersion() {
        String appVersionName ="Unknown";
        try {
            PackageInfo pInfo = this.releaseOutputBufferInternal.getPackageManager().getPackageInfo(releaseOutputBufferInternal.getPackageName(), 0);
            appVersionName = pInfo.versionName;
        } catch(PackageManager.NameNotFoundException ex) {
        }
        return appVersionName;
    }

}
