# Stand-in for the host's mipylib.numeric.minum (the qaqc module's np).
import jarray
from mipylib.numeric.miarray import MIArray

nan = float('nan')


def array(values):
    return MIArray(jarray.array([float(v) for v in values], 'd'))
