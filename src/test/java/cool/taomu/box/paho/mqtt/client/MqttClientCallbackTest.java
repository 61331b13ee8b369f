package cool.taomu.box.paho.mqtt.client;

import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import cool.taomu.box.paho.mqtt.client.impl.MqttClientCallback;
import cool.taomu.box.paho.mqtt.client.utils.MqttCrypto;
import cool.taomu.box.task.dataentity.DataStructureEntity;
import io.moquette.broker.Server;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MqttClientCallbackTest {
	private final Properties config = new Properties();
	private final Server broker = new Server();
	private final Injector injector = Guice.createInjector();
	private final MqttClientCallback callback = this.injector.getInstance(MqttClientCallback.class);
	private final MqttConnectOptions options = new MqttConnectOptions();
	private MqttClient client;

	@Before
	public void start() throws Exception {
		this.config.setProperty("host", "127.0.0.1");
		this.config.setProperty("port", "18830");
		this.config.setProperty("persistence_enabled", "false");
		this.config.setProperty("telemetry_enabled", "false");
		this.broker.startServer(this.config);
		this.client = new MqttClient("tcp://127.0.0.1:18830", "test", new MemoryPersistence());
		// The callback is given the client and options before it is registered and before connect.
		this.callback.setClient(this.client);
		this.callback.setOptions(this.options);
		this.client.setCallback(this.callback);
		this.client.connect(this.options);
	}

	@After
	public void stop() throws Exception {
		try {
			this.client.disconnect();
		} finally {
			this.broker.stopServer();
		}
	}

	@Test
	public void printsArrivedEntityAndLogsDelivery() throws Exception {
		final PrintStream out = System.out;
		final PrintStream err = System.err;
		// Both streams go into one buffer, so the checks pass whether the callback writes to
		// standard out or standard error.
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		System.setErr(new PrintStream(printed, true));
		try {
			final DataStructureEntity entity = new DataStructureEntity();
			entity.setClientId("sender-1");
			entity.setTopicName("test/Topic");
			entity.setTimestamp(1234567890123L);
			this.client.subscribe("test/Topic", 1);
			this.client.publish("test/Topic", this.injector.getInstance(MqttCrypto.class).encode(entity), 1, false);
			// A fixed one-second wait gives the QoS 1 round trip time to reach messageArrived and
			// deliveryComplete before the streams are restored.
			Thread.sleep(1000);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		final String text = printed.toString();
		// Expects the client id, topic and timestamp each on its own line in that order, with
		// newline endings.
		assertTrue(text, text.contains("sender-1\ntest/Topic\n1234567890123\n"));
		assertTrue(text, text.contains("Client deliveryComplete : test/Topic"));
	}

	@Test
	public void reconnectsWhenBrokerComesBack() throws Exception {
		this.broker.stopServer();
		this.broker.startServer(this.config);
		// Polls up to 50 times at 100 ms, giving the callback about five seconds to restore the
		// connection.
		for (int i = 0; i < 50 && !this.client.isConnected(); i++) {
			Thread.sleep(100);
		}
		assertTrue(this.client.isConnected());
	}
}
