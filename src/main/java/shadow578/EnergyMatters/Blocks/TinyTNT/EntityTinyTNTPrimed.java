/*
 * Primed tiny-TNT entity that falls, bounces and counts down its fuse each tick, then removes
 * itself and explodes on the server. Smoke particles are emitted on every tick before that. The
 * fuse is the only saved state, written and read as one byte under "Fuse". The placer passed to
 * the full constructor is kept for getTntPlacedBy.
 */
package shadow578.EnergyMatters.Blocks.TinyTNT;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityTinyTNTPrimed
  extends Entity
{
  public int fuse;
  private EntityLivingBase tntPlacedBy;
  
  public EntityTinyTNTPrimed(World world)
  {
    super(world);
    this.field_70156_m = true;
    func_70105_a(0.98F, 0.98F);
    this.field_70129_M = (this.field_70131_O / 2.0F);
  }
  
  public EntityTinyTNTPrimed(World world, double x, double y, double z, EntityLivingBase entityLivingBase)
  {
    this(world);
    func_70107_b(x, y, z);
    // A random angle from 0 to 2π gives a horizontal push of 0.02 in that direction and a 0.2
    // upward pop.
    float rad = (float)(Math.random() * Math.PI * 2.0D);
    this.field_70159_w = (-(float)Math.sin(rad) * 0.02F);
    this.field_70181_x = 0.20000000298023224D;
    this.field_70179_y = (-(float)Math.cos(rad) * 0.02F);
    this.fuse = 60;
    // The previous-position fields start at the spawn point, so the first tick doesn't interpolate
    // from the origin.
    this.field_70169_q = x;
    this.field_70167_r = y;
    this.field_70166_s = z;
    this.tntPlacedBy = entityLivingBase;
  }
  
  @Override
  public AxisAlignedBB func_70046_E()
  {
    // A 0.5-wide box (±0.25) around the position, smaller than the 0.98 size set in the
    // constructor.
    return AxisAlignedBB.func_72330_a(this.field_70165_t - 0.25D, this.field_70163_u - 0.25D, this.field_70161_v - 0.25D, this.field_70165_t + 0.25D, this.field_70163_u + 0.25D, this.field_70161_v + 0.25D);
  }
  
  public void func_70088_a() {}
  
  public boolean func_70041_e_()
  {
    return false;
  }
  
  public boolean func_70067_L()
  {
    return true;
  }
  
  public void func_70014_b(NBTTagCompound tag)
  {
    // The byte cast keeps fuses up to 127; larger ones wrap, for example 200 reloads as -56 and
    // explodes on the next tick.
    tag.func_74774_a("Fuse", (byte)this.fuse);
  }
  
  public void func_70037_a(NBTTagCompound tag)
  {
    this.fuse = tag.func_74771_c("Fuse");
  }
  
  @SideOnly(Side.CLIENT)
  public float func_70053_R()
  {
    return 0.0F;
  }
  
  public EntityLivingBase getTntPlacedBy()
  {
    return this.tntPlacedBy;
  }
  
  public void func_70071_h_()
  {
    this.field_70169_q = this.field_70165_t;
    this.field_70167_r = this.field_70163_u;
    this.field_70166_s = this.field_70161_v;
    
    // Each tick adds 0.04 of downward speed, moves, then keeps 98% of the velocity. On the ground
    // horizontal speed drops to 70% more and vertical speed reverses at half strength.
    this.field_70181_x -= 0.03999999910593033D;
    func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
    this.field_70159_w *= 0.9800000190734863D;
    this.field_70181_x *= 0.9800000190734863D;
    this.field_70179_y *= 0.9800000190734863D;
    if (this.field_70122_E)
    {
      this.field_70159_w *= 0.699999988079071D;
      this.field_70179_y *= 0.699999988079071D;
      this.field_70181_x *= -0.5D;
    }
    // Post-decrement: a fuse of 60 is checked at 60, 59 … 0, so it explodes on the 61st tick.
    if (this.fuse-- <= 0)
    {
      // The entity is removed on both sides, but only the server creates the explosion.
      func_70106_y();
      if (!this.field_70170_p.field_72995_K)
      {
        explode();
      }
    }
    else
    {
      this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
    }
  }
  
  private void explode()
  {
    // A strength of 0.75 × 3 = 2.25 is passed with the final flag true.
    float tntExplodeRadius = 0.75F * 3.0F;
    this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, tntExplodeRadius, true);
  }
}
