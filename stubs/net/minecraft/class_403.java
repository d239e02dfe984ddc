// Stand-in for Minecraft's NoticeScreen.
package net.minecraft;

public class class_403 extends class_437 {
	public final Runnable onClose;
	public final class_2561 message;

	public class_403(Runnable onClose, class_2561 title, class_2561 message) {
		super(title);
		this.onClose = onClose;
		this.message = message;
	}
}
