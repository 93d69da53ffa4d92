/*
 * Contract for picker sources: title, option list, type code, insert permission and single-value
 * lookup by id.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.List;

public interface OptionSource {

    public String getTitle();

    public List getOptions();

    public int getType();

    public boolean canInsert();

    public MultipleValue loadValue(long id);
}
