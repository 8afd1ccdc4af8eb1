/*
 * Reads and writes Java arrays as JSON arrays, including generic array types. FACTORY accepts any
 * array type. It looks up Gson's adapter for the type that GenericTypeUtils.deserialize derives
 * from the array type. It then builds this adapter with that type's raw class. read buffers each
 * element and copies it into a new array of that class. write walks any array reflectively. Both
 * directions pass each element through the wrapped element adapter. A Java null maps to a JSON
 * null in both directions.
 */
package com.google.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of reified types.
 */
public final class ArrayTypeAdapter<E> extends TypeAdapter<Object>
{

    private final Class<E> componentType;
    private final TypeAdapter<E> elementAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter<E> componentTypeAdapter,
            Class<E> componentType)
    {
        // Every element read and write goes through this wrapper, not directly through the adapter
        // that was passed in.
        this.elementAdapter = new RuntimeTypeAdapterWrapper<E>(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory()
    {
        public <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken)
        {
            Type type = typeToken.getType();
            // Matches generic arrays such as T[] as well as plain array classes such as int[].
            // Returning null for any other type lets Gson try its next factory.
            if (type instanceof GenericArrayType || type instanceof Class
                            && ((Class<?>) type).isArray())
            {
                Type rawType = GenericTypeUtils.deserialize(type);
                TypeAdapter<?> componentTypeAdapter = context
                        .getAdapter(TypeToken.get(rawType));
                // The constructor call is raw because the element type is only known at runtime.
                return new ArrayTypeAdapter(context, componentTypeAdapter, GenericTypeUtils.getRawType(rawType));
            }
            return null;
        }
    };

    public Object read(JsonReader in) throws IOException
    {
        if (in.peek() == JsonToken.NULL)
        {
            in.nextNull();
            return null;
        }

        // Elements are buffered because the length is unknown until endArray. For example, [1,2,3]
        // fills a list of 3 and then a 3-element array.
        List<E> list = new ArrayList<E>();
        in.beginArray();
        while (in.hasNext())
        {
            E instance = elementAdapter.read(in);
            list.add(instance);
        }
        in.endArray();
        int size = list.size();
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++)
        {
            // Array.set unboxes values for primitive component types, so int[] is filled from
            // Integer elements. A null into a primitive array throws IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    public void write(JsonWriter out, Object array) throws IOException
    {
        if (array == null)
        {
            out.nullValue();
            return;
        }

        out.beginArray();
        for (int i = 0, length = Array.getLength(array); i < length; i++)
        {
            // Array.get boxes primitive elements, which is why the cast to E is unchecked.
            E value = (E) Array.get(array, i);
            elementAdapter.write(out, value);
        }
        out.endArray();
    }

}
