/*
 * Mutable settings bean for one MQTT client and its topics. Its defaults let an entity that was
 * never set still name a topic: role SUBSCRIBER, topic "test/Topic", QoS AT_LEAST_ONCE, keep-alive
 * 20, timeout 10, retain on, clean session off, no SSL and no will. The array getters return the
 * stored arrays themselves, so writing into a returned array changes the entity.
 */
package cool.taomu.box.paho.mqtt.client;

import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

@Accessors
@SuppressWarnings("all")
public class TopicEntity {
	private MessageType messageType = MessageType.SUBSCRIBER;

	private String[] value = new String[] { "test/Topic" };

	/**
	 * No default; stays null until set.
	 */
	private String clientId;

	private QoS[] qos = new QoS[] { QoS.AT_LEAST_ONCE };

	private int keepAlive = 20;

	private int timeout = 10;

	private boolean retain = true;

	private boolean cleanSession = false;

	private boolean isSsl = false;

	/**
	 * Null by default; set a WillEntity to give will settings.
	 */
	private WillEntity will = null;

	@Pure
	public MessageType getMessageType() {
		return this.messageType;
	}

	public void setMessageType(final MessageType messageType) {
		this.messageType = messageType;
	}

	@Pure
	public String[] getValue() {
		return this.value;
	}

	public void setValue(final String[] value) {
		this.value = value;
	}

	@Pure
	public String getClientId() {
		return this.clientId;
	}

	public void setClientId(final String clientId) {
		this.clientId = clientId;
	}

	@Pure
	public QoS[] getQos() {
		return this.qos;
	}

	public void setQos(final QoS[] qos) {
		this.qos = qos;
	}

	@Pure
	public int getKeepAlive() {
		return this.keepAlive;
	}

	public void setKeepAlive(final int keepAlive) {
		this.keepAlive = keepAlive;
	}

	@Pure
	public int getTimeout() {
		return this.timeout;
	}

	public void setTimeout(final int timeout) {
		this.timeout = timeout;
	}

	@Pure
	public boolean isRetain() {
		return this.retain;
	}

	public void setRetain(final boolean retain) {
		this.retain = retain;
	}

	@Pure
	public boolean isCleanSession() {
		return this.cleanSession;
	}

	public void setCleanSession(final boolean cleanSession) {
		this.cleanSession = cleanSession;
	}

	@Pure
	public boolean isSsl() {
		return this.isSsl;
	}

	public void setIsSsl(final boolean isSsl) {
		this.isSsl = isSsl;
	}

	@Pure
	public WillEntity getWill() {
		return this.will;
	}

	public void setWill(final WillEntity will) {
		this.will = will;
	}
}
