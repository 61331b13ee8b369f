/*
 * Concrete callback that prints the client id, topic name and timestamp of each decoded message to
 * standard output, one value per line.
 */
package cool.taomu.box.paho.mqtt.client.impl;

import cool.taomu.box.paho.mqtt.client.AbsMqttClientCallback;
import cool.taomu.box.task.dataentity.DataStructureEntity;

import org.eclipse.xtext.xbase.lib.InputOutput;

public class MqttClientCallback extends AbsMqttClientCallback {
	@Override
	public void message(final DataStructureEntity entity) {
		InputOutput.println(entity.getClientId());
		InputOutput.println(entity.getTopicName());
		InputOutput.println(entity.getTimestamp());
	}
}
