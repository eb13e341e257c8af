/*
 * Half-size TNT block that spawns EntityTinyTNTPrimed when ignited. It has a 0.5-wide box resting
 * on the block floor and sides, top and bottom textures registered from its texture name. A
 * right-click with Items.field_151033_d, a burning arrow or another explosion removes the block
 * and spawns a primed entity on the server only. Powered placement and neighbour changes call
 * func_149664_b with meta 1 and then clear the block.
 */
package shadow578.EnergyMatters.Blocks.TinyTNT;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTinyTNT
  extends BlockTNT
{
  private IIcon bottomTexture;
  private IIcon topTexture;
  
  public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
  {
    return super.func_149668_a(world, x, y, z);
  }
  
  public void func_149719_a(IBlockAccess world, int x, int y, int z)
  {
    // Bounds run 0.25–0.75 on x and z and 0–0.5 on y: a half-size cube centred horizontally and
    // sitting on the bottom of the block space.
    func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
  }
  
  /**
   * Repeats the same box so this bounds call matches the world bounds above.
   */
  public void func_149683_g()
  {
    func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
  }
  
  /**
   * False, so the block is not treated as an opaque full cube, which fits its smaller bounds.
   */
  public boolean func_149662_c()
  {
    return false;
  }
  
  @SideOnly(Side.CLIENT)
  public IIcon func_149691_a(int side, int meta)
  {
    // Side 0 is the bottom and side 1 the top; every other side uses the inherited icon field,
    // which func_149651_a fills.
    return side == 0 ? this.bottomTexture : side == 1 ? this.topTexture : this.field_149761_L;
  }
  
  public void func_149651_a(IIconRegister reg)
  {
    // All three icons are named from func_149641_N() plus a suffix, and must be registered before
    // func_149691_a can return them.
    this.field_149761_L = reg.func_94245_a(func_149641_N() + "_side");
    this.topTexture = reg.func_94245_a(func_149641_N() + "_top");
    this.bottomTexture = reg.func_94245_a(func_149641_N() + "_bottom");
  }
  
  public void func_149726_b(World world, int x, int y, int z)
  {
    if (world.func_72864_z(x, y, z))
    {
      func_149664_b(world, x, y, z, 1);
      world.func_147468_f(x, y, z);
    }
  }
  
  public void func_149695_a(World world, int x, int y, int z, Block block)
  {
    if (world.func_72864_z(x, y, z))
    {
      func_149664_b(world, x, y, z, 1);
      world.func_147468_f(x, y, z);
    }
  }
  
  public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
  {
    if (!world.field_72995_K)
    {
      // The entity is centred in the block and credits the explosion's func_94613_c() result as
      // the placer.
      EntityTinyTNTPrimed tnt = new EntityTinyTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, explosion.func_94613_c());
      // The fuse starts at 60 from the constructor, so this is nextInt(15) + 7, giving 7–21 ticks;
      // chained blasts go off sooner and staggered.
      tnt.fuse = (world.field_73012_v.nextInt(tnt.fuse / 4) + tnt.fuse / 8);
      world.func_72838_d(tnt);
    }
  }
  
  public void func_149664_b(World world, int x, int y, int z, int meta) {}
  
  public void spawnPrimedTNT(World world, int x, int y, int z, int flag, EntityLivingBase entity)
  {
    if (!world.field_72995_K)
    {
      EntityTinyTNTPrimed tnt = new EntityTinyTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, entity);
      // 60 ticks; the entity explodes on the tick after the count reaches zero.
      tnt.fuse = 60;
      world.func_72838_d(tnt);
      world.func_72956_a(tnt, "game.tnt.primed", 1.0F, 1.0F);
    }
  }
  
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
  {
    // Without Items.field_151033_d in hand this returns false, so the click is not handled and
    // nothing is ignited.
    if ((player.func_71045_bC() == null) || (player.func_71045_bC().func_77973_b() != Items.field_151033_d)) {
      return false;
    }
    spawnPrimedTNT(world, x, y, z, 1, player);
    world.func_147468_f(x, y, z);
    // The held item takes 1 damage only after the entity is spawned and the block removed.
    player.func_71045_bC().func_77972_a(1, player);
    return true;
  }
  
  public void func_149670_a(World world, int x, int y, int z, Entity entity)
  {
    if ((entity instanceof EntityArrow))
    {
      EntityArrow entityarrow = (EntityArrow)entity;
      if (!world.field_72995_K) {
        // Only a burning arrow ignites it, on the server. The shooter is credited if it is a
        // living entity, otherwise null.
        if (entityarrow.func_70027_ad())
        {
          spawnPrimedTNT(world, x, y, z, 1, (entityarrow.field_70250_c instanceof EntityLivingBase) ? (EntityLivingBase)entityarrow.field_70250_c : null);
          world.func_147468_f(x, y, z);
        }
      }
    }
  }
}
