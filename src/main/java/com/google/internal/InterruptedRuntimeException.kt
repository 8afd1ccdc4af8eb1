package com.google.internal

import android.content.Context

/**
 * A singleton [AppImageLoader] instance.
 */
object InterruptedRuntimeException {

    /**
     * Read without the lock in get(); written only inside synchronized newInstance.
     */
    private var instance: AppImageLoader? = null
    /**
     * Used at most once: cleared after the first build.
     */
    private var factory: CameraUseCaseAdapterCameraException? = null

    @JvmStatic
    fun get(context: Context): AppImageLoader {
        // Once instance is set, calls return it without taking the lock.
        return instance ?: newInstance(context)
    }

    /**
     * Creates the [AppImageLoader] singleton.
     *
     * Uses double-checked locking to ensure thread safety.
     */
    @Synchronized
    private fun newInstance(context: Context): AppImageLoader {
        // Check again in case the instance was created while waiting for the lock.
        instance?.let { return it }

        // First look for a factory that was set explicitly, then for one exposed by the application.
        val imageLoader = factory?.createImageLoader()
            ?: (context.applicationContext as? CameraUseCaseAdapterCameraException)?.createImageLoader()
            ?: AppImageLoader.Builder(context).build()

        // Drop the factory and store the new instance.
        factory = null
        instance = imageLoader
        return imageLoader
    }
}
