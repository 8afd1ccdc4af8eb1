/*
 * A Gson factory that excludes whole classes. A class is excluded by @Since/@Until against the
 * configured version, by the inner-class setting, for being anonymous or local, or by registered
 * ExclusionStrategy lists kept separately per direction. create returns null when neither
 * direction is excluded. Otherwise it returns a wrapper that writes null or skips the JSON value
 * for the excluded direction and forwards the other direction to the next adapter Gson would
 * choose. Configuration is copy-on-write: with() returns a modified copy, so INSTANCE and its
 * lists stay unchanged.
 */
package com.google.internal;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExclusionAdapterFactory
    implements TypeAdapterFactory, Cloneable
{

    public boolean serializeInnerClasses;
    public boolean requireExpose;
    public double version;
    public static final ExclusionAdapterFactory INSTANCE = new ExclusionAdapterFactory();
    public int excludedModifiers;
    public List<ExclusionStrategy> serializationStrategies;
    public List<ExclusionStrategy> deserializationStrategies;

    @Override
    protected final Object clone()
        throws CloneNotSupportedException
    {
        return copy();
    }

    public ExclusionAdapterFactory()
    {
        version = -1D;
        excludedModifiers = Modifier.TRANSIENT | Modifier.STATIC;
        serializeInnerClasses = true;
        // Starts with immutable empty lists. with() therefore replaces a list with a fresh
        // ArrayList instead of adding to it in place.
        serializationStrategies = Collections.emptyList();
        deserializationStrategies = Collections.emptyList();
    }

    public ExclusionAdapterFactory copy()
    {
        try
        {
            // Object.clone is shallow, so the copy shares both strategy lists with the original.
            // That is why with() copies a list before adding to it.
            return (ExclusionAdapterFactory)super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            // Cannot occur, because this class implements Cloneable.
            throw new AssertionError(clonenotsupportedexception);
        }
    }

    public final ExclusionAdapterFactory with(ExclusionStrategy strategy, boolean serialization, boolean deserialization)
    {
        ExclusionAdapterFactory result = copy();
        if(serialization)
        {
            // The copy is made from this instance's list, so the receiver and any earlier copies
            // never see the new strategy.
            result.serializationStrategies = new ArrayList<>(serializationStrategies);
            result.serializationStrategies.add(strategy);
        }
        if(deserialization)
        {
            result.deserializationStrategies = new ArrayList<>(deserializationStrategies);
            result.deserializationStrategies.add(strategy);
        }
        return result;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        Class<? super T> rawType = type.getRawType();
        boolean excluded = excludeClass(rawType);
        final boolean skipSerialize = excluded || excludedByStrategy(rawType, true);
        final boolean skipDeserialize = excluded || excludedByStrategy(rawType, false);
        // Null tells Gson this factory does not handle the type, so normal adapter lookup
        // continues.
        if(!skipSerialize && !skipDeserialize)
            return null;
        else
            return new TypeAdapter<T>() {

                private TypeAdapter<T> delegate;

                @Override
                public final T read(JsonReader jsonreader) throws IOException
                {
                    if(skipDeserialize)
                    {
                        // The whole value, including nested objects and arrays, is consumed so the
                        // reader stays positioned on the next token.
                        jsonreader.skipValue();
                        return null;
                    } else
                    {
                        return delegate().read(jsonreader);
                    }
                }

                @Override
                public final void write(JsonWriter jsonwriter, T value)
                    throws IOException
                {
                    if(skipSerialize)
                    {
                        // The excluded value is written as JSON null instead of being dropped, so
                        // any property name already written still gets a value.
                        jsonwriter.nullValue();
                        return;
                    } else
                    {
                        delegate().write(jsonwriter, value);
                        return;
                    }
                }

                // Resolved lazily and cached in delegate, only when a non-skipped direction is
                // first used. Passing this factory to getDelegateAdapter makes Gson skip it, so
                // the wrapper never resolves to itself.
                private TypeAdapter<T> delegate()
                {
                    TypeAdapter<T> typeadapter = delegate;
                    if(typeadapter != null)
                        return typeadapter;
                    else
                        typeadapter = gson.getDelegateAdapter(ExclusionAdapterFactory.this, type);
                    delegate = typeadapter;
                    return typeadapter;
                }
            };
    }

    public final boolean excludeClass(Class<?> clazz)
    {
        if(version != -1D)
        {
            Since since = clazz.getAnnotation(Since.class);
            Until until = clazz.getAnnotation(Until.class);
            // Example with version 1.5: @Since(2.0) excludes because 2.0 > 1.5, and @Until(1.5)
            // excludes because 1.5 <= 1.5. So @Until is exclusive while @Since is inclusive.
            if(since != null && since.value() > version || until != null && until.value() <= version)
                return true;
        }
        if(!serializeInnerClasses && isInnerClass(clazz))
            return true;
        if(isAnonymousOrLocal(clazz))
            return true;
        return false;
    }

    public final boolean excludedByStrategy(Class<?> clazz, boolean serialize)
    {
        // Any one strategy returning true excludes the class. An empty list excludes nothing.
        for(ExclusionStrategy exclusionstrategy : serialize ? serializationStrategies : deserializationStrategies)
        {
            if(exclusionstrategy.shouldSkipClass(clazz))
                return true;
        }
        return false;
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz)
    {
        // Enums are left out because an enum constant with a body is itself an anonymous class.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.getModifiers() & Modifier.STATIC) == 0 && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public static boolean isInnerClass(Class<?> clazz)
    {
        // Only non-static member classes count. Static nested classes are never treated as inner
        // here.
        return clazz.isMemberClass() && (clazz.getModifiers() & Modifier.STATIC) == 0;
    }

}
