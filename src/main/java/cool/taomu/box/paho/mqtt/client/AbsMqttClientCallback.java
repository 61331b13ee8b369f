/*
 * Base Paho callback that turns each arriving MQTT payload into a DataStructureEntity through the
 * injected MqttCrypto and hands it to the subclass's message method. Call setClient and setOptions
 * before a connection can drop, because connectionLost passes both to the inherited reconnect.
 * deliveryComplete only logs the topics of a finished delivery.
 */
package cool.taomu.box.paho.mqtt.client;

import cool.taomu.box.paho.mqtt.client.utils.MqttCrypto;
import cool.taomu.box.task.dataentity.DataStructureEntity;

import java.util.Arrays;

import javax.inject.Inject;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract public class AbsMqttClientCallback extends MqttCallbackExtend implements MqttCallback {
	private static Logger LOG = LoggerFactory.getLogger(AbsMqttClientCallback.class);
	/**
	 * Kept only to pass to reconnect, and null until setClient is called.
	 */
	private MqttClient client;
	private MqttConnectOptions options;
	/**
	 * Field injection, so instances must come from the injector; one built with new has no decoder
	 * when messageArrived runs.
	 */
	@Inject
	private MqttCrypto crypto;

	public void setClient(final MqttClient client) {
		this.client = client;
	}

	public void setOptions(final MqttConnectOptions options) {
		this.options = options;
	}

	@Override
	public void connectionLost(Throwable cause) {
		LOG.debug("连接丢失", cause);
		reconnect(client, options);
	}

	@Override
	public void deliveryComplete(IMqttDeliveryToken token) {
		String[] topics = token.getTopics();
		Arrays.asList(topics).forEach((String topic) -> LOG.debug("Client deliveryComplete : {}", topic));
	}

	@Override
	public void messageArrived(String topic, MqttMessage message) throws Exception {
		byte[] content = message.getPayload();
		// decode reverses MqttCrypto.encode. Nothing here catches what it throws, so its
		// exceptions leave messageArrived to the Paho caller.
		DataStructureEntity msg = this.crypto.decode(content);
		this.message(msg);
	}

	/**
	 * Called once per arriving message after decoding, on the thread that runs messageArrived.
	 */
	abstract public void message(DataStructureEntity message);
}
