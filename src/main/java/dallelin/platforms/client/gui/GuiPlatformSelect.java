/*
 * A screen for choosing a platform block's sub-type. The constructor builds one preview stack for
 * each sub-type the block allows, each keeping the tile's frame and cover textures, and records
 * where the current sub-type sits as start. Scrolling, the arrow keys and space move index with
 * wrap-around through getOffsetIndex, and every move rebuilds displayItem. Rendering draws that
 * item in the centre, with up to three neighbours on each side. Enter or a right click calls
 * setPlatform, which may send a packet, swings a wrench hand and closes the screen.
 */
package dallelin.platforms.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

import dallelin.core.client.GuiFunctions;
import dallelin.core.client.gui.EntityGuiItem;
import dallelin.core.common.ToolHelper;
import dallelin.platforms.common.block.BlockPlatformBase;
import dallelin.platforms.common.item.ItemBlockPlatform;
import dallelin.platforms.common.misc.EnumPlatformType;
import dallelin.platforms.common.misc.EnumSubType;
import dallelin.platforms.common.network.NetworkHandler;
import dallelin.platforms.common.network.PacketPlatformSelect;
import dallelin.platforms.common.tileentity.TileEntityPlatformBase;

@OnlyIn(Dist.CLIENT)
public class GuiPlatformSelect extends Screen
{
	private final String TEXT_BACK = I18n.m_118938_("gui.platform_select.back");
	private final String TEXT_NEXT = I18n.m_118938_("gui.platform_select.next");
	private final String TEXT_FIRST = I18n.m_118938_("gui.platform_select.first");
	private final String TEXT_SAVE = I18n.m_118938_("gui.platform_select.save");

	private final Player player;
	private final Level world;
	private final BlockPos pos;

	private EntityGuiItem displayItem = null;
	private final List<ItemStack> types;
	private int start;
	private int index;
	private final int listSize;

	private final int xSize = 182;
	private final int ySize = 110;
	private int guiLeft;
	private int guiTop;

	/**
	 * The timestamp is taken at construction, so a right click within 25 ms of opening does
	 * nothing.
	 */
	private long debounce = System.currentTimeMillis();

	public GuiPlatformSelect(Player player, Level world, BlockPos pos, EnumPlatformType platformType, TileEntityPlatformBase tile)
	{
		super(Component.m_237119_());

		this.player = player;
		this.world = world;
		this.pos = pos;

		// subTypes stays null, and the Error below is thrown, unless the tile's block is a
		// BlockPlatformBase that returns a non-null collection.
		Collection<EnumSubType> subTypes = null;
		Block block = tile.m_58900_().m_60734_();
		EnumSubType subType = null;

		if (block instanceof BlockPlatformBase)
		{
			subTypes = ((BlockPlatformBase) block).getAllowedValues();
			subType = BlockPlatformBase.getPlatformSubType(tile.m_58900_());
		}

		if (subTypes == null) throw new Error("Unexpected Platform");

		this.start = 0;
		// If the current sub-type is not in the collection, start stays 0. With allowed types [A,
		// B, C] and current C, start is 2.
		int index = 0;

		for (EnumSubType type : subTypes)
		{
			if (type == subType)
			{
				this.start = index;
				break;
			}

			++index;
		}

		this.index = this.start;

		// The base stack is built once and copied for each sub-type. types follows the iteration
		// order of subTypes, so start indexes the matching stack.
		ItemStack basePlatform = ItemBlockPlatform.createStack(platformType, tile.getFrameTextureBlock(), tile.getCoverTextureBlock());
		this.types = new ArrayList<>();

		for (EnumSubType type : subTypes)
		{
			ItemStack stack = basePlatform.m_41777_();
			ItemBlockPlatform.setSubType(stack, type);
			this.types.add(stack);
		}

		// An empty collection makes types.get(0) in updateDisplayItem throw right here.
		this.listSize = this.types.size();
		this.updateDisplayItem();
	}

	@Override
	public void m_7856_()
	{
		super.m_7856_();
		// Integer division centres the panel. A width of 400 gives guiLeft = (400 - 182) / 2 =
		// 109.
		this.guiLeft = (this.f_96543_ - this.xSize) / 2;
		this.guiTop = (this.f_96544_ - this.ySize) / 2;
	}

	private void updateDisplayItem()
	{
		// A new EntityGuiItem is created on every index change.
		this.displayItem = new EntityGuiItem(this.world, 0D, 0D, 0D, this.types.get(this.index));
	}

	@Override
	public void m_86412_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		RenderSystem.m_157456_(0, Textures.WRENCH.get());
		GuiFunctions.enterDrawTextureStateWithBlend();
		this.m_93228_(matrixStack, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);
		GuiFunctions.exitDrawTextureStateWithBlend();

		int centerX = this.guiLeft + this.xSize / 2;
		int centerY = this.guiTop + this.ySize / 2;

		// The counter is 1-based: index 0 of 8 shows "1 / 8".
		this.m_93208_(matrixStack, this.f_96547_, (index + 1) + " / " + listSize, centerX, centerY + 5, 0xFFFF8800);

		this.m_93208_(matrixStack, this.f_96547_, TEXT_BACK, centerX, centerY + 14, 0xFF8B8B8B);
		this.m_93208_(matrixStack, this.f_96547_, TEXT_NEXT, centerX, centerY + 22, 0xFF8B8B8B);
		this.m_93208_(matrixStack, this.f_96547_, TEXT_FIRST, centerX, centerY + 30, 0xFF8B8B8B);
		this.m_93208_(matrixStack, this.f_96547_, TEXT_SAVE, centerX, centerY + 38, 0xFF8B8B8B);

		if (this.displayItem != null)
		{
			this.displayItem.render(this.getMinecraft(), true, 130F, 0F, 0F, centerX, this.guiTop + 52, 50F, -90F, 90F, 90F);
		}

		// The thresholds stop the far slots from repeating. With 4 types, offsets -2 and +2 land
		// on the same index, so ±2 appears only above 4 and ±3 only above 6. With 2 types, both ±1
		// slots show the other type.
		if (this.listSize > 1)
		{
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(-1)), this.guiLeft + 52, this.guiTop + 34);
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(1)), this.guiLeft + 114, this.guiTop + 34);
		}

		if (this.listSize > 4)
		{
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(-2)), this.guiLeft + 34, this.guiTop + 34);
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(2)), this.guiLeft + 132, this.guiTop + 34);
		}

		if (this.listSize > 6)
		{
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(-3)), this.guiLeft + 16, this.guiTop + 34);
			this.f_96542_.m_115203_(this.types.get(this.getOffsetIndex(3)), this.guiLeft + 150, this.guiTop + 34);
		}
	}

	private int getOffsetIndex(int offset)
	{
		// Out-of-range values wrap by the list size. With 8 types, index 0 plus -1, -2 and -3 gives
		// 7, 6 and 5, and index 7 plus 1 gives 0.
		return Math.floorMod(this.index + offset, this.listSize);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double scroll)
	{
		// Scrolling down moves to the next type and scrolling up moves back. The event is still
		// passed to super.
		if (scroll < 0D)
		{
			this.index = this.getOffsetIndex(1);
			this.updateDisplayItem();
		}
		else if (scroll > 0D)
		{
			this.index = this.getOffsetIndex(-1);
			this.updateDisplayItem();
		}

		return super.m_6050_(mouseX, mouseY, scroll);
	}

	@Override
	public boolean m_6375_(double x, double y, int button)
	{
		// Only a right click saves. Other clicks return false and are not passed to the base
		// screen.
		if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT && System.currentTimeMillis() > this.debounce + 25L)
		{
			setPlatform();
			return true;
		}

		return false;
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers)
	{
		switch (keyCode)
		{
			// Enter ignores the debounce that guards right clicks.
			case GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER -> // Execute
			{
				setPlatform();
				return true;
			}
			case GLFW.GLFW_KEY_RIGHT, GLFW.GLFW_KEY_UP -> // Next
			{
				this.index = this.getOffsetIndex(1);
				this.updateDisplayItem();
				return true;
			}
			case GLFW.GLFW_KEY_LEFT, GLFW.GLFW_KEY_DOWN -> // Back
			{
				this.index = this.getOffsetIndex(-1);
				this.updateDisplayItem();
				return true;
			}
			case GLFW.GLFW_KEY_SPACE -> // First
			{
				// Space returns to start, the sub-type the block had when the screen opened.
				this.index = this.start;
				this.updateDisplayItem();
				return true;
			}
			default ->
			{
				return super.m_7933_(keyCode, scanCode, modifiers);
			}
		}
	}

	private void setPlatform()
	{
		//Only send when the selection changed
		if (this.index != this.start)
		{
			// The packet carries the sub-type's enum ordinal and the block position, not the stack
			// itself.
			NetworkHandler.sendToServer(new PacketPlatformSelect(ItemBlockPlatform.getSubType(this.types.get(this.index)).ordinal(), this.pos));
		}

		//Swing the hand holding the wrench
		for (InteractionHand hand : InteractionHand.values())
		{
			ItemStack stack = this.player.m_21120_(hand);
			if (ToolHelper.isWrench(stack))
			{
				this.player.m_6674_(hand);
				break;
			}
		}

		// The screen closes even when no packet was sent.
		this.getMinecraft().f_91074_.m_6915_();
	}

	@Override
	public boolean m_7043_()
	{
		return false;
	}
}
