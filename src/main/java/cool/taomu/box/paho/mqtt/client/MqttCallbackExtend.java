/*
 * Gives subclasses a blocking loop that reconnects a Paho MqttClient with the given options,
 * retrying once a second until the client reports it is connected.
 */
package cool.taomu.box.paho.mqtt.client;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MqttCallbackExtend {
	private static Logger LOG = LoggerFactory.getLogger(MqttCallbackExtend.class);

	public void reconnect(final MqttClient client, final MqttConnectOptions options) {
		while (!client.isConnected()) {
			try {
				client.connect(options);
			} catch (MqttException e) {
				LOG.warn("重连失败", e);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
					// Restores the interrupt flag and returns, so interruption can end a loop that
					// otherwise runs until the connection succeeds.
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}
}
