/*
 * Dagger module that builds the configuration presenter, pairing the ConfigurationHolder given
 * when the module is created with a repository, a service and two named schedulers taken from the
 * graph.
 */
package com.quamevik.emirates.injection;

import dagger.Provides;

import javax.inject.Named;

import o.ConfigurationPresenter;
import o.ConfigurationHolder;
import o.ConfigurationRepository;
import o.SchedulerProvider;
import o.ConfigurationService;

@dagger.Module
public class ConfigurationModule {
    private final ConfigurationHolder configuration;

    public ConfigurationModule(ConfigurationHolder configuration) {
        this.configuration = configuration;
    }

    @Provides
    public ConfigurationPresenter provideConfigurationPresenter(ConfigurationRepository configurationRepository, ConfigurationService configurationService,
                                                                @Named("ioScheduler") SchedulerProvider ioScheduler, @Named("mainThreadScheduler") SchedulerProvider mainThreadScheduler) {
        // The method carries no scope, so every injection gets a new presenter, and all of those
        // presenters share this module's one holder.
        return new ConfigurationPresenter(configuration, configurationRepository, configurationService, ioScheduler, mainThreadScheduler);
    }
}
