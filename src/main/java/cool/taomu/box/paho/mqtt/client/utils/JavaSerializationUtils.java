/*
 * Java-serialization implementation. serialize delegates to commons-lang3, while deserialize reads
 * one object through an ObjectInputStream that applies a class filter. Read errors and unknown
 * classes are rethrown as the unchecked SerializationException.
 */
package cool.taomu.box.paho.mqtt.client.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.apache.commons.lang3.SerializationException;
import org.apache.commons.lang3.SerializationUtils;

public class JavaSerializationUtils implements ISerializationUtils {
	@Override
	public byte[] serialize(final Serializable object) {
		return SerializationUtils.serialize(object);
	}

	@Override
	public <T extends Object> T deserialize(final byte[] bytes) {
		try (final ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			// The pattern allows classes under cool.taomu.box and its subpackages and classes in
			// java.lang, and rejects all others. A rejected class raises InvalidClassException,
			// which is an IOException, so the catch below wraps it.
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("cool.taomu.box.**;java.lang.*;!*"));
			return (T) in.readObject();
		} catch (final IOException | ClassNotFoundException e) {
			throw new SerializationException(e);
		}
	}
}
