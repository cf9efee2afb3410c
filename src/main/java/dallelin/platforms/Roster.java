/*
 * Declares every block, item, block entity type and menu type of the mod, using one deferred
 * register per registry, all under the platforms namespace. Each RegistryObject stays empty until
 * Platforms attaches its register to the mod bus and that registry's event fires, so get() is
 * valid only after that. Suppliers that need another entry call get() inside the supplier, as
 * items do for their block and block entity types do for the platform blocks. This makes the
 * lookup wait until that entry's registry has been filled.
 */
package dallelin.platforms;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import dallelin.platforms.common.block.BlockPlatFormer;
import dallelin.platforms.common.block.BlockPlatformFlat;
import dallelin.platforms.common.block.BlockPlatformFloor;
import dallelin.platforms.common.block.BlockPlatformFrame;
import dallelin.platforms.common.block.BlockPlatformRail;
import dallelin.platforms.common.block.BlockPlatformType;
import dallelin.platforms.common.inventory.ContainerPlatFormer;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.tileentity.TileEntityPlatFormer;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

public class Roster
{
	public static class Blocks
	{
		public static final DeferredRegister<Block> REGISTER = DeferredRegister.create(ForgeRegistries.BLOCKS, "platforms");

		/**
		 * The register runs the constructor reference at registry time, not when this class loads.
		 */
		public static final RegistryObject<Block> PLATFORMER = REGISTER.register("platformer", BlockPlatFormer::new);
		public static final RegistryObject<Block> FLAT = REGISTER.register("flat", BlockPlatformFlat::new);
		public static final RegistryObject<Block> FLOOR = REGISTER.register("floor", BlockPlatformFloor::new);
		public static final RegistryObject<Block> FRAME = REGISTER.register("frame", BlockPlatformFrame::new);
		/**
		 * Ramp and rise use generic classes. The type passed in decides which platform each one
		 * is, while the class decides its allowed sub types.
		 */
		public static final RegistryObject<Block> RAMP = REGISTER.register("ramp", () -> new BlockPlatformType.Walkways(EnumPlatformType.RAMP));
		public static final RegistryObject<Block> RISE = REGISTER.register("rise", () -> new BlockPlatformType.Railings(EnumPlatformType.RISE));
		public static final RegistryObject<Block> RAIL = REGISTER.register("rail", BlockPlatformRail::new);

		/**
		 * The platform blocks in the order of EnumPlatformType.
		 */
		public static Block[] platforms()
		{
			// The array must follow EnumPlatformType's order because Values indexes it by ordinal;
			// for example, RAMP has ordinal 3 and gets RAMP.get(). A new array is made on each
			// call, and calling this before block registration throws on the empty objects.
			return new Block[]{FLAT.get(), FLOOR.get(), FRAME.get(), RAMP.get(), RISE.get(), RAIL.get()};
		}
	}

	public static class Items
	{
		public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, "platforms");

		/**
		 * The platformer block gets a plain BlockItem, while the six platform blocks go through
		 * platform() so that their items are ItemBlockPlatform.
		 */
		public static final RegistryObject<Item> PLATFORMER = REGISTER.register("platformer", () -> new BlockItem(Blocks.PLATFORMER.get(), new Item.Properties()));
		public static final RegistryObject<Item> FLAT = platform("flat", Blocks.FLAT);
		public static final RegistryObject<Item> FLOOR = platform("floor", Blocks.FLOOR);
		public static final RegistryObject<Item> FRAME = platform("frame", Blocks.FRAME);
		public static final RegistryObject<Item> RAMP = platform("ramp", Blocks.RAMP);
		public static final RegistryObject<Item> RISE = platform("rise", Blocks.RISE);
		public static final RegistryObject<Item> RAIL = platform("rail", Blocks.RAIL);
		// Tagged forge:tools/wrench in the mod's data.
		public static final RegistryObject<Item> WRENCH = REGISTER.register("wrench", () -> new Item(new Item.Properties()));

		/**
		 * The block is looked up inside the supplier, so it is read when items register, after the
		 * block registry is filled.
		 */
		private static RegistryObject<Item> platform(String name, RegistryObject<Block> block)
		{
			return REGISTER.register(name, () -> new ItemBlockPlatform(block.get(), new Item.Properties()));
		}
	}

	public static class Tiles
	{
		public static final DeferredRegister<BlockEntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "platforms");

		/**
		 * The type is built inside the supplier, so the platformer block is resolved only when
		 * block entity types register.
		 */
		public static final RegistryObject<BlockEntityType<TileEntityPlatFormer>> PLATFORMER = REGISTER.register("platformer", () -> BlockEntityType.Builder.m_155273_(TileEntityPlatFormer::new, Blocks.PLATFORMER.get()).m_58966_(null));
		// One type serves every platform block.
		public static final RegistryObject<BlockEntityType<TileEntityPlatformBase>> PLATFORM = REGISTER.register("platform", () -> BlockEntityType.Builder.m_155273_(TileEntityPlatformBase::new, Blocks.platforms()).m_58966_(null));
	}

	public static class Containers
	{
		public static final DeferredRegister<MenuType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "platforms");

		// The client builds its menu on the block entity at the pos the server wrote.
		public static final RegistryObject<MenuType<ContainerPlatFormer>> PLATFORMER = REGISTER.register("platformer", () -> IForgeMenuType.create((id, inv, buf) -> new ContainerPlatFormer(id, inv, (TileEntityPlatFormer) inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()))));
	}
}
