/*
 * Two roles a topic configuration can take; TopicEntity defaults to SUBSCRIBER.
 */
package cool.taomu.box.paho.mqtt.client;

public enum MessageType {
	SUBSCRIBER,

	SENDER
}
