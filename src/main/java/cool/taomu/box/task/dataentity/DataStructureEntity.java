/*
 * Serializable record of a client id, a topic name and a timestamp, which Example and the tests
 * fill, turn into bytes with MqttCrypto and publish over MQTT; the getters and setters read and
 * write the fields directly.
 */
package cool.taomu.box.task.dataentity;

import java.io.Serializable;

import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

@Accessors
@SuppressWarnings("all")
public class DataStructureEntity implements Serializable {
	private String clientId;

	private String topicName;

	/**
	 * Milliseconds since the epoch; Example fills it from System.currentTimeMillis.
	 */
	private long timestamp;

	@Pure
	public String getClientId() {
		return this.clientId;
	}

	public void setClientId(final String clientId) {
		this.clientId = clientId;
	}

	@Pure
	public String getTopicName() {
		return this.topicName;
	}

	public void setTopicName(final String topicName) {
		this.topicName = topicName;
	}

	@Pure
	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}
}
