/*
 * Holds the last-will settings a TopicEntity can carry. Topic and message text default to null,
 * the QoS is a plain integer defaulting to 0, and the retain flag defaults to true.
 */
package cool.taomu.box.paho.mqtt.client;

import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

@Accessors
@SuppressWarnings("all")
public class WillEntity {
	private String topic;

	private String message;

	/**
	 * Plain int, unlike the QoS enum in TopicEntity; nothing here limits it to 0 through 2.
	 */
	private int qos = 0;

	private boolean retain = true;

	@Pure
	public String getTopic() {
		return this.topic;
	}

	public void setTopic(final String topic) {
		this.topic = topic;
	}

	@Pure
	public String getMessage() {
		return this.message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	@Pure
	public int getQos() {
		return this.qos;
	}

	public void setQos(final int qos) {
		this.qos = qos;
	}

	@Pure
	public boolean isRetain() {
		return this.retain;
	}

	public void setRetain(final boolean retain) {
		this.retain = retain;
	}
}
