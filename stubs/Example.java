// Stand-in for the game's side: starts the mod, breaks ripe wheat with seeds in hand, ticks once.
import com.example.autosow.AutoSowMod;
import net.minecraft.*;

public class Example {
	public static void main(String[] args) {
		new AutoSowMod().onInitialize();
		class_1937 world = new class_1937();
		class_1657 player = new class_1657();
		player.mainHand = new class_1799(class_1802.field_8317, 3);
		class_2338 pos = new class_2338(0, 64, 0);
		world.blocks.put(pos, new class_2680(class_2246.field_10293, 7));
		world.breakBlock(player, pos);
		world.server.tick();
		System.out.println("replanted age: " + world.blocks.get(pos).age() + ", seeds left: " + player.mainHand.count);
		System.out.println("broken again at once: " + world.breakBlock(player, pos));
	}
}
