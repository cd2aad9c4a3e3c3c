/*
 * Wraps either an object or a Class and reaches its fields through reflection, searching the
 * wrapped type first and then each superclass. Wrapping a Class stores the class as both type and
 * object, which isClass detects so that static access uses a null target. field(name) returns a
 * new wrapper around the value so that reads chain, while field(name, value) returns this so that
 * writes chain; get() unwraps the current value.
 */
package com.calvovo.library.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads and writes fields, private ones too, of an object or, given a Class, its static fields.
 */
public class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, clazz);
    }

    public static ReflectUtils reflect(Object object) {
        // A Class argument goes to the static form; any other object must not be null, since its
        // getClass() supplies the type.
        return object instanceof Class ? reflect((Class<?>) object) : new ReflectUtils(object.getClass(), object);
    }

    /**
     * The field's value, wrapped for further reflection.
     */
    public ReflectUtils field(String name) {
        try {
            Field field = findField(name);
            Object value = field.get(isClass() ? null : object);
            // A null value is wrapped with the field's declared type, so get() still returns null
            // at the end of a chain.
            return value == null ? new ReflectUtils(field.getType(), null) : reflect(value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the field and returns this, so calls chain.
     */
    public ReflectUtils field(String name, Object value) {
        try {
            findField(name).set(isClass() ? null : object, value);
            return this;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Method getMethod(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // The first class in the superclass chain that declares a matching signature wins;
        // interfaces are not searched.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private boolean isClass() {
        return object == type;
    }

    private Field findField(String name) {
        // A subclass field hides a same-named superclass field because the search starts at the
        // wrapped type.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalStateException(new NoSuchFieldException(type.getName() + "." + name));
    }
}
