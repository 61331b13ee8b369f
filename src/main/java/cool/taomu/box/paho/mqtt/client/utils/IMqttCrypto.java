/*
 * Contract to turn a DataStructureEntity into payload bytes and back again.
 */
package cool.taomu.box.paho.mqtt.client.utils;

import cool.taomu.box.task.dataentity.DataStructureEntity;

public interface IMqttCrypto {
	public byte[] encode(final DataStructureEntity payload);

	public DataStructureEntity decode(final byte[] content);
}
