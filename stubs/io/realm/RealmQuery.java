/*
 * Stand-in for Realm's RealmQuery (see Realm): filters a snapshot of one class's objects by a
 * field's value.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final List<RealmObject> objects;

    RealmQuery(List<RealmObject> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<RealmObject> matches = new ArrayList<>();
        for (RealmObject object : objects) {
            // The stub compares the raw reflected field value with Objects.equals, so a field that
            // is not a String just never matches, whereas Realm throws on such a type mismatch.
            if (Objects.equals(value, fieldValue(object, fieldName))) {
                matches.add(object);
            }
        }
        return new RealmQuery<>(matches);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        return objects.isEmpty() ? null : (E) objects.get(0);
    }

    private static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
