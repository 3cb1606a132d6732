/*
 * Deep-copies a list by writing it to a byte array with Java serialization and reading it back, so
 * the copy shares no objects with the source. The list and every element must be Serializable, or
 * NotSerializableException, an IOException, is thrown. The cast back is unchecked.
 */
package com.welvovel.foundation.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ListUtils {

    public static <T> List<T> deepCopy(List<T> source) throws IOException, ClassNotFoundException {
        // 将集合对象写入流（序列化）
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        new ObjectOutputStream(byteOut).writeObject(source);
        // 从流里读出来（反序列化）
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        return (List<T>) new ObjectInputStream(byteIn).readObject();
    }


}
