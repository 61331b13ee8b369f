/*
 * Runs a manual end-to-end check against a broker: it builds connect options from a default
 * TopicEntity, wires a Guice-made MqttClientCallback to a new client, connects, subscribes to the
 * topic's filters and then publishes. The first argument, if given, is the broker URL, falling
 * back to a local broker on port 1883. The callback gets the client and options before setCallback
 * and connect, the same order the tests use.
 */
package cool.taomu.box.paho.mqtt.client;

import com.google.inject.Guice;
import com.google.inject.Injector;
import cool.taomu.box.paho.mqtt.client.impl.MqttClientCallback;
import cool.taomu.box.paho.mqtt.client.utils.MqttCrypto;
import cool.taomu.box.task.dataentity.DataStructureEntity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/** A caller's part: connect with a TopicEntity's settings, subscribe, publish one entity per argument. */
public class Example {
	public static void main(final String[] args) throws Exception {
		final String url = args.length > 0 ? args[0] : "tcp://127.0.0.1:1883";
		final TopicEntity topic = new TopicEntity();
		topic.setClientId("example");
		final MqttConnectOptions options = new MqttConnectOptions();
		options.setKeepAliveInterval(topic.getKeepAlive());
		options.setConnectionTimeout(topic.getTimeout());
		options.setCleanSession(topic.isCleanSession());
		final WillEntity will = topic.getWill();
		// A will is set only when the TopicEntity has one, and its message is sent as UTF-8 bytes.
		if (will != null) {
			options.setWill(will.getTopic(), will.getMessage().getBytes(StandardCharsets.UTF_8), will.getQos(), will.isRetain());
		}
		final Injector injector = Guice.createInjector();
		final MqttClientCallback callback = injector.getInstance(MqttClientCallback.class);
		final MqttCrypto crypto = injector.getInstance(MqttCrypto.class);
		final MqttClient client = new MqttClient(url, topic.getClientId(), new MemoryPersistence());
		callback.setClient(client);
		callback.setOptions(options);
		client.setCallback(callback);
		client.connect(options);
		// Each QoS constant's ordinal becomes the MQTT level, so the enum's declaration order
		// decides which level is requested for each filter.
		final int[] qos = Arrays.stream(topic.getQos()).mapToInt(QoS::ordinal).toArray();
		client.subscribe(topic.getValue(), qos);
		// Starts at 1 because args[0] is the URL; with only a URL nothing is published, and each
		// publish goes to the first filter at its QoS.
		for (int i = 1; i < args.length; i++) {
			final DataStructureEntity entity = new DataStructureEntity();
			entity.setClientId(args[i]);
			entity.setTopicName(topic.getValue()[0]);
			entity.setTimestamp(System.currentTimeMillis());
			client.publish(entity.getTopicName(), crypto.encode(entity), qos[0], false);
		}
		// Waits two seconds so in-flight deliveries can reach the callback before the client
		// disconnects.
		Thread.sleep(2000);
		client.disconnect();
		client.close();
	}
}
