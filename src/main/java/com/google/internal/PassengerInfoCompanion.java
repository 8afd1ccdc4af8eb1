/*
 * Documented annotation, retained at runtime, for type declarations and type uses, that names a
 * KSerializer class.
 */
package com.google.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface PassengerInfoCompanion {
    // When no class is given, this defaults to the KSerializer interface itself.
    Class<? extends KSerializer> serializer() default KSerializer.class;
}
