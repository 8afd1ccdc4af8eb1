/*
 * Declares one shared object built on SingletonBase, typed to SingletonModel.
 */
package com.google.internal

object DefaultSingleton : SingletonBase<SingletonModel>()
