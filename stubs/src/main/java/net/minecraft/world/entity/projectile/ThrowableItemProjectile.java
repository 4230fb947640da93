// Stand-in for Minecraft 1.20.1's thrown item: flies by its velocity with gravity and hits the first solid block or living entity (not its thrower) on its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Projectile {
    private ItemStack item = ItemStack.EMPTY;
    private Entity owner;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        owner = shooter;
        // Always 1.52 above the feet, where Minecraft uses eye height minus 0.1, the same only for
        // a standing player.
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + 1.52, shooter.m_20189_());
    }

    protected abstract Item m_7881_();
    public void m_37446_(ItemStack stack) { item = stack.copy(); }
    public ItemStack m_7846_() { return item.m_41619_() ? new ItemStack(m_7881_()) : item; }

    @Override public void tick() {
        super.tick();
        Vec3 d = m_20184_();
        // Tests ten points on the step, where Minecraft ray-traces it.
        for (int i = 1; i <= 10; i++) {
            Vec3 at = new Vec3(m_20185_() + d.x() * i / 10, m_20186_() + d.y() * i / 10, m_20189_() + d.z() * i / 10);
            BlockPos pos = BlockPos.containing(at.x(), at.y(), at.z());
            var hit = m_9236_().m_45976_(LivingEntity.class, new AABB(at.x(), at.y(), at.z(), at.x(), at.y(), at.z())).stream().filter(e -> e != owner).findFirst();
            if (hit.isPresent()) { m_6532_(new EntityHitResult(hit.get())); break; }
            if (!m_9236_().m_8055_(pos).isAir()) { m_6532_(new BlockHitResult(at, pos)); break; }
        }
        if (isRemoved()) return;
        m_6034_(m_20185_() + d.x(), m_20186_() + d.y(), m_20189_() + d.z());
        m_20256_(new Vec3(d.x() * 0.99, d.y() * 0.99 - 0.03, d.z() * 0.99));
    }
}
