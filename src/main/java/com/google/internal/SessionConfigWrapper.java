/*
 * Wraps a camera2 SessionConfiguration behind a small interface, so callers work with
 * OutputConfigWrapper and InputConfigWrapper instead of platform types. The public constructor
 * unwraps the output list and builds the platform configuration inside SessionWrapper. Every
 * getter and setter then forwards to that delegate. Output wrappers are built once and exposed
 * read-only, while the input configuration is wrapped again on each read, and equality and hashing
 * defer to the platform object.
 */
package com.google.internal;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigWrapper {
    /**
     * Sole implementation behind all accessors; equals and hashCode go through it, so two wrappers
     * match when their platform configurations match.
     */
    private final SessionConfigImpl delegate;

    /**
     * sessionType, executor and stateCallback go straight to the platform constructor. The list is
     * unwrapped first, so each element must carry an OutputConfiguration or the cast fails.
     */
    public SessionConfigWrapper(int sessionType, List<OutputConfigWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.delegate = new SessionWrapper(sessionType, list, executor, stateCallback);
    }

    /**
     * Returns a new list sized to the input, with one wrapper per platform output in the same
     * order; an empty input gives an empty list.
     */
    static List<OutputConfigWrapper> wrapOutputConfigurations(List<OutputConfiguration> outputConfigurations) {
        List<OutputConfigWrapper> outputConfigWrappers = new ArrayList<>(outputConfigurations.size());
        for (OutputConfiguration it : outputConfigurations) {
            outputConfigWrappers.add(OutputConfigWrapper.wrap(it));
        }
        return outputConfigWrappers;
    }

    /**
     * Reverse of wrapOutputConfigurations: it casts each wrapper's configuration to
     * OutputConfiguration and keeps the order, so a wrapper around any other type throws
     * ClassCastException.
     */
    public static List<OutputConfiguration> unwrapOutputConfigurations(List<OutputConfigWrapper> list) {
        List<OutputConfiguration> outputConfigurations = new ArrayList<>(list.size());
        for (OutputConfigWrapper it : list) {
            outputConfigurations.add((OutputConfiguration) it.getConfiguration());
        }
        return outputConfigurations;
    }

    public final int getSessionType() {
        return this.delegate.getSessionType();
    }

    public final List<OutputConfigWrapper> getOutputConfigurations() {
        return this.delegate.getOutputConfigurations();
    }

    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.delegate.getStateCallback();
    }

    public final Executor getExecutor() {
        return this.delegate.getExecutor();
    }

    public final InputConfigWrapper getInputConfiguration() {
        return this.delegate.getInputConfiguration();
    }

    public final void setInputConfiguration(InputConfigWrapper inputConfigWrapper) {
        this.delegate.setInputConfiguration(inputConfigWrapper);
    }

    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.delegate.setSessionParameters(captureRequest);
    }

    /**
     * Returns the delegate's platform SessionConfiguration typed as Object; callers cast it back.
     */
    public final Object getSessionConfiguration() {
        return this.delegate.getSessionConfiguration();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SessionConfigWrapper)) {
            return false;
        }
        return this.delegate.equals(((SessionConfigWrapper) o).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    interface SessionConfigImpl {
        Executor getExecutor();

        List<OutputConfigWrapper> getOutputConfigurations();

        Object getSessionConfiguration();

        int getSessionType();

        InputConfigWrapper getInputConfiguration();

        void setInputConfiguration(InputConfigWrapper inputConfigWrapper);

        void setSessionParameters(CaptureRequest captureRequest);

        CameraCaptureSession.StateCallback getStateCallback();
    }

    static final class SessionWrapper implements SessionConfigImpl {
        private final List<OutputConfigWrapper> outputConfigurations;
        private final SessionConfiguration sessionConfiguration;

        /**
         * Adopts an existing platform configuration, and the cast throws if obj is not a
         * SessionConfiguration. Outputs are wrapped once here and frozen, so later reads return
         * the same list.
         */
        SessionWrapper(Object obj) {
            this.sessionConfiguration = (SessionConfiguration) obj;
            this.outputConfigurations = Collections.unmodifiableList(SessionConfigWrapper.wrapOutputConfigurations(this.sessionConfiguration.getOutputConfigurations()));
        }

        SessionWrapper(int sessionType, List<OutputConfigWrapper> list, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            // Unwraps the outputs and creates the platform configuration, then reuses the Object
            // constructor, which wraps those outputs again into a new read-only list.
            this(new SessionConfiguration(sessionType, SessionConfigWrapper.unwrapOutputConfigurations(list), executor, stateCallback));
        }

        @Override
        public final int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        @Override
        public final List<OutputConfigWrapper> getOutputConfigurations() {
            return this.outputConfigurations;
        }

        @Override
        public final CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @Override
        public final Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        @Override
        public final InputConfigWrapper getInputConfiguration() {
            // Wraps the current platform input configuration on each call instead of caching it,
            // so any earlier setInputConfiguration is reflected.
            return InputConfigWrapper.wrap(this.sessionConfiguration.getInputConfiguration());
        }

        @Override
        public final void setInputConfiguration(InputConfigWrapper inputConfigWrapper) {
            // Stores the unwrapped platform input configuration; the wrapper must carry an
            // InputConfiguration or the cast fails.
            this.sessionConfiguration.setInputConfiguration((InputConfiguration) inputConfigWrapper.getConfiguration());
        }

        @Override
        public final void setSessionParameters(CaptureRequest captureRequest) {
            this.sessionConfiguration.setSessionParameters(captureRequest);
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares the platform configurations with Objects.equals, so the cached output
            // wrapper lists play no part in equality.
            if (!(obj instanceof SessionWrapper)) {
                return false;
            }
            return Objects.equals(this.sessionConfiguration, ((SessionWrapper) obj).sessionConfiguration);
        }

        @Override
        public final int hashCode() {
            return this.sessionConfiguration.hashCode();
        }

        @Override
        public final Object getSessionConfiguration() {
            return this.sessionConfiguration;
        }
    }
}
