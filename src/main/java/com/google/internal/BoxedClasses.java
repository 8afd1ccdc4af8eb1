/*
 * Maps the Java class behind a type reference to its object form, replacing a primitive class with
 * its wrapper class and returning any other class unchanged.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class BoxedClasses {
    /**
     * The argument must be a ClassTypeReference, or the cast throws ClassCastException; for
     * example a reference to int.class yields Integer.class, and one to String.class yields
     * String.class itself.
     */
    public static final <T> Class<T> getObjectType(TypeReference<T> typeReference) {
        Intrinsics.checkNotNullParameter(typeReference, "");
        Class javaClass = ((ClassTypeReference) typeReference).getJavaClass();
        // Non-primitive classes, including arrays and wrapper types, return at once without any
        // name lookup.
        if (!javaClass.isPrimitive()) {
            Intrinsics.checkNotNull(javaClass, "");
            return javaClass;
        }
        // Primitive classes are told apart by name; each case compares the hash first and then
        // confirms with equals, so a hash collision cannot select the wrong wrapper.
        String name = javaClass.getName();
        if (name != null) {
            switch (name.hashCode()) {
                case -1325958191:
                    if (name.equals("double")) {
                        javaClass = Double.class;
                        break;
                    }
                    break;
                case 104431:
                    if (name.equals("int")) {
                        javaClass = Integer.class;
                        break;
                    }
                    break;
                case 3039496:
                    if (name.equals("byte")) {
                        javaClass = Byte.class;
                        break;
                    }
                    break;
                case 3052374:
                    if (name.equals("char")) {
                        javaClass = Character.class;
                        break;
                    }
                    break;
                case 3327612:
                    if (name.equals("long")) {
                        javaClass = Long.class;
                        break;
                    }
                    break;
                case 3625364:
                    if (name.equals("void")) {
                        // void is handled as well, so a void class maps to Void.class.
                        javaClass = Void.class;
                        break;
                    }
                    break;
                case 64711720:
                    if (name.equals("boolean")) {
                        javaClass = Boolean.class;
                        break;
                    }
                    break;
                case 97526364:
                    if (name.equals("float")) {
                        javaClass = Float.class;
                        break;
                    }
                    break;
                case 109413500:
                    if (name.equals("short")) {
                        javaClass = Short.class;
                        break;
                    }
                    break;
            }
        }
        Intrinsics.checkNotNull(javaClass, "");
        return javaClass;
    }
}
