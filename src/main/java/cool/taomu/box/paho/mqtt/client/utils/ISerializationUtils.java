/*
 * Contract for turning objects into bytes and back. Guice binds JavaSerializationUtils to it
 * unless a module gives another binding.
 */
package cool.taomu.box.paho.mqtt.client.utils;

import com.google.inject.ImplementedBy;

import java.io.Serializable;

@ImplementedBy(JavaSerializationUtils.class)
public interface ISerializationUtils {
	public byte[] serialize(final Serializable object);

	/**
	 * The caller chooses T and nothing checks it here, so a wrong type fails with
	 * ClassCastException where the result is assigned.
	 */
	public <T extends Object> T deserialize(final byte[] bytes);
}
