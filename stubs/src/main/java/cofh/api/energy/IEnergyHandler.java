// Stand-in for cofh.api.energy.IEnergyHandler of the CoFH RF energy API (outside code): a small working replacement.
// It holds only what the mod calls; see HOST.md and the README.
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver {
}
