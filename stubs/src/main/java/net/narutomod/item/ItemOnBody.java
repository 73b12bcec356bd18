// Stand-in for narutomod's ItemOnBody: items shown on the wearer's body, holding only the members this mod calls.
package net.narutomod.item;

public class ItemOnBody {
	public interface Interface {
		default boolean showSkinLayer() {
			return false;
		}

		default BodyPart showOnBody() {
			return BodyPart.NONE;
		}
	}

	public enum BodyPart {
		NONE
	}
}
