/*
 * Pairs a module page layout with the section it renders, so that per-cell touch listeners can
 * reach both. Each listener made here holds this holder and one cell index.
 */
package unnamed;

import kjt.client3581585.component.ModulePageLayout;

/**
 * A framed cell of a module page with its section, for the touch colours of its rows.
 */
public final class ModulePageItemHolder {
	public final PageConfig module;
	public final ModulePageLayout layout;

	public ModulePageItemHolder(ModulePageLayout layout, PageConfig module) {
		this.layout = layout;
		this.module = module;
	}

	/** Colours the cell at index with the touch highlight and, for styles 8 and 9, its stripe. */
	public ModulePageTouchColorListener touchListener(int index) {
		return new ModulePageTouchColorListener(this, index);
	}
}
