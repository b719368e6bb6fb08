# Stand-in for the host's mipylib.numeric.dimarray: an MIArray with its dimensions.


class DimArray(object):

    def __init__(self, array, dims):
        self.array = array
        self.dims = dims

    def asarray(self):
        return self.array.asarray()
