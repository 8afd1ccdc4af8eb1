/*
 * Fixed names that tell apart dependency bindings of the same type, such as the three schedulers
 * or the two JSON-related bindings.
 */
package com.dalrobex.base.di;

/**
 * Constants with keys used for dependency injection.
 */
public interface DiConstants {
    String NAME_KOTLIN_JSON = "kotlinJson";
    String NAME_COMPUTATION_SCHEDULER = "computationScheduler";
    String NAME_IO_SCHEDULER = "ioScheduler";
    String NAME_MAIN_THREAD_SCHEDULER = "mainThreadScheduler";
    String NAME_IO_DISPATCHER = "ioDispatcher";
    String NAME_KOTLINX_JSON_CACHE_FACTORY = "kotlinxJsonCacheFactory";
}
