/*
 * Protobuf-lite message class with four private fields. It registers its default instance when the
 * class loads so the runtime can look it up.
 */
package com.ua.selvirex.contacthdwidgets;

public final class LiteSettingsMessage extends ProtoMessage {
	private static final LiteSettingsMessage DEFAULT_INSTANCE = new LiteSettingsMessage();

	private int bits;
	private int status;
	private String name = "";
	private RandomAccessList items = ProtoArrayList.EMPTY;

	static {
		ProtoMessage.registerDefaultInstance(LiteSettingsMessage.class, DEFAULT_INSTANCE);
	}

	// Answers the protobuf runtime's requests, selected by method index.
	@Override
	public final Object dynamicMethod(int method) {
		// Index 1 yields byte 1, and 3 builds the schema from DEFAULT_INSTANCE. Indexes 4 to 6
		// give a new message, a builder and the shared default. Index 2 and any other index give
		// null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				Object[] fieldInfo = new Object[] { "", "", "", "" };
				return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
			case 3:
				return new LiteSettingsMessage();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
