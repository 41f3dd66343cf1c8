package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class UserProfileAction implements Function0 {
	public final Navigator client;
	public final JsonObject arguments;
	public final byte kind;

	public UserProfileAction(JsonObject arguments, Navigator client, byte kind) {
		this.kind = kind;
		this.arguments = arguments;
		this.client = client;
	}

	@Override
	public final Object invoke() {
		// Every kind behaves the same way. A UserEvent is dispatched only when the userId string
		// has exactly 24 characters, and any other length does nothing. The result is always
		// Unit.INSTANCE.
		switch (kind) {
		case 0: {
			if (AnalyticsUtil.getString(this.arguments, "userId").length() == 24) {
				this.client.open("profile/" + AnalyticsUtil.getString(this.arguments, "userId"));
			}
			return kotlin.Unit.INSTANCE;
		}
		case 1: {
			if (AnalyticsUtil.getString(this.arguments, "userId").length() == 24) {
				this.client.open("profile/" + AnalyticsUtil.getString(this.arguments, "userId"));
			}
			return kotlin.Unit.INSTANCE;
		}
		default: {
			if (AnalyticsUtil.getString(this.arguments, "userId").length() == 24) {
				this.client.open("profile/" + AnalyticsUtil.getString(this.arguments, "userId"));
			}
			return kotlin.Unit.INSTANCE;
		}
		}
	}
}
